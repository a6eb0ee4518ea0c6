/*
 * Fills the content area with an H5Fragment built from the url extra of the launching intent. The
 * back key goes to that fragment before the activity handles it.
 */
package com.velbelia.android.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velbelia.android.ui.base.BackHandler
import com.velbelia.android.ui.base.BaseActivity

/** The in-app browser every http(s) link opens: an [H5Fragment] with a navigation icon. */
class H5Activity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding another one would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, H5Fragment.newInstance(true, intent.getStringExtra(EXTRA_URL)!!))
                    .commit()
        }
    }

    override fun onBackPressed() {
        // Only a true result from the fragment consumes back. False, or a fragment that is no
        // BackHandler, falls through to the default handling.
        if ((supportFragmentManager.findFragmentById(android.R.id.content) as? BackHandler)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun newIntent(context: Context, url: String): Intent = Intent(context, H5Activity::class.java).putExtra(EXTRA_URL, url)
    }
}
