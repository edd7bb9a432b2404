/*
 * Hosts two followed-item tabs. A RadioGroup swaps the flContent container between
 * AttentionAssociationFragment and AttentionSpecialFragment. The association fragment is placed
 * first, so the screen opens on it. Each switch uses replace, which removes the previous fragment
 * from the container.
 */
package com.alvatra.master.qinglan.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import com.alvatra.master.R
import com.sellario.library.base.BaseActivity

class MyAttentionQlActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_attention_ql
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // Placed before any check event, so the container is never empty when the screen opens.
        supportFragmentManager.beginTransaction().replace(R.id.flContent, AttentionAssociationFragment.newInstance()).commit()
        // Check IDs other than the two buttons leave the current fragment in place.
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == findViewById<RadioButton>(R.id.rbAssociation).id){  //关注协会
                supportFragmentManager.beginTransaction().replace(R.id.flContent, AttentionAssociationFragment.newInstance()).commit()
            } else if (checkedId == findViewById<RadioButton>(R.id.rbSpecial).id){ //关注专家
                supportFragmentManager.beginTransaction().replace(R.id.flContent, AttentionSpecialFragment.newInstance()).commit()
            }
        }
    }

    companion object{
        fun skipTo(activity: Activity){
            activity.startActivity(Intent(activity, MyAttentionQlActivity::class.java))
        }
    }
}
