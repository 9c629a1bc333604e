// Stand-in (not part of the app): the start command, run through the host in AppHost.kt.
package com.welrevia.stl.host

import com.welrevia.stl.databinding.FragmentAccountBinding
import com.welrevia.stl.ui.account.AccountFragment
import java.io.File
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: mvn -B -q test -Dtest=AppStart [-Dstl.data=FILE]. Starts the app
 * against the stand-in server, prints what the account screen shows and writes
 * target/account-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val data = System.getProperty("stl.data")?.takeIf { it.isNotBlank() } ?: "stubs/sample-data.json"
        AppHost(Paths.get(data)).use { host ->
            val binding = FragmentAccountBinding.bind(host.screen(AccountFragment::class.java).requireView())
            host.idleUntil { binding.user.text.toString().takeIf { it.length > "Welcome, ".length } }
            listOf(binding.user, binding.balance, binding.withdrawableAmount).forEach { println(it.text) }
            host.screenshot(File("target/account-screen.png"))
            println("Screen written to target/account-screen.png")
        }
    }
}
