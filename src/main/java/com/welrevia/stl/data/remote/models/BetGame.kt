package com.welrevia.stl.data.remote.models

/**
 * Body of AuthenticatedService.betGame. No screen of this app sends it yet.
 */
class BetGame
