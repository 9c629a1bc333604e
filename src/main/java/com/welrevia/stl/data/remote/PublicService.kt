package com.welrevia.stl.data.remote

/**
 * Retrofit endpoints that need no bearer token. None of this app's screens calls one yet.
 */
interface PublicService
