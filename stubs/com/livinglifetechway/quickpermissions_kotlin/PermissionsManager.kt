/*
 * Stand-in for quickpermissions-kotlin (com.livinglifetechway.quickpermissions:quickpermissions-kotlin),
 * which is not served here: runWithPermissions for a Fragment, asking through a headless fragment.
 */
package com.livinglifetechway.quickpermissions_kotlin

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runs callback at once when every permission is granted; otherwise asks for them and runs it once
 * they are all granted, and not when any is refused.
 */
fun Fragment.runWithPermissions(vararg permissions: String, callback: () -> Unit) {
    val activity = requireActivity()
    if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
        callback()
        return
    }
    val checker = PermissionCheckerFragment()
    checker.callback = callback
    activity.supportFragmentManager.beginTransaction().add(checker, PermissionCheckerFragment.TAG).commitNow()
    checker.requestPermissions(arrayOf(*permissions), PermissionCheckerFragment.REQUEST_CODE)
}

class PermissionCheckerFragment : Fragment() {
    companion object {
        const val TAG = "quick.permissions.checker"
        const val REQUEST_CODE = 199
    }

    var callback: (() -> Unit)? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) callback?.invoke()
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
