/*
 * Holds a boy-or-girl choice that starts from the "is_boy" extra, false when absent, and is
 * overwritten when the boy or girl view is clicked. refreshUIByStatus only stores the choice in
 * is_boy.
 */
package com.lc.cosinstnt.n_activity

import android.os.Bundle
import android.view.View

import com.lc.agricultureding.R
import com.lc.agricultureding.activity.BaseActivity

class SexActivity : BaseActivity() {
    private var is_boy = false
    fun onclick(v: View?) {
        when (v?.id) {
            R.id.boy -> refreshUIByStatus(true)
            R.id.girl -> refreshUIByStatus(false)
        }
    }

    fun refreshUIByStatus(_boy: Boolean) {
        is_boy = _boy

    }

    override fun onRightClick(view: View?) {
        super.onRightClick(view)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_sex)
        refreshUIByStatus(intent.getBooleanExtra("is_boy", false))
    }
}
