/*
 * Holds the one object graph that MainActivity and the fragments reach through the application
 * context.
 */
package com.welrevia.stl

import android.app.Application
import com.welrevia.stl.di.AppComponent

class MainApplication : Application() {
    /**
     * Created on first use, so a setting such as the API address can be made before it.
     */
    val component: AppComponent by lazy { AppComponent(this) }
}
