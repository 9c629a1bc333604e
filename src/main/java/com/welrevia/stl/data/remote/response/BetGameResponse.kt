package com.welrevia.stl.data.remote.response

/**
 * Answer of an AuthenticatedService call whose fields no screen of this app reads yet.
 */
class BetGameResponse
