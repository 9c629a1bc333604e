package com.welrevia.stl.data.repositories

import com.welrevia.stl.data.remote.AuthenticatedService
import com.welrevia.stl.data.remote.PublicService

/**
 * Game calls belong here; no screen of this app makes one yet.
 */
class BettingGamesRepository(
    private val authenticatedService: AuthenticatedService,
    private val publicService: PublicService
)
