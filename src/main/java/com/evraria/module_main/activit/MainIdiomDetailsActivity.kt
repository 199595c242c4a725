/*
 * Shows the details of one idiom. A caller opens the screen through start with the word, and
 * initView reads that word back, asks MainIdiomViewModel to look it up, and fills in the detail
 * fields each time localIdiomEntity emits. The view model is built with a factory that is given
 * the DAO of MainIdiomDataBase.dataBase.
 */
package com.evraria.module_main.activit

import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityMainIdiomDetailsBinding
import com.evraria.module_main.model.MainIdiomViewModel
import com.evraria.module_main.room.MainIdiomDataBase
import com.evraria.module_main.room.MainIdiomViewModelFactory

/**
 * 成语详情
 */
class MainIdiomDetailsActivity : BaseViewModelActivity<ActivityMainIdiomDetailsBinding, MainIdiomViewModel>() {
    companion object {
        /**
         * The word is stored under "IDIOM_WORD_KEY", and initView reads it back by that exact key,
         * so the two strings must stay the same.
         */
        fun start(context: Context, idiom: String){
            context.startActivity(Intent(context, MainIdiomDetailsActivity::class.java).putExtra("IDIOM_WORD_KEY", idiom))
        }
    }

    /**
     * This stays empty until initView copies the intent extra into it.
     */
    private var mIdiom: String = ""

    override fun initBarColor(): Int {
        return Color.parseColor("#DBEAFF")
    }

    override fun createViewModel(): MainIdiomViewModel {
        // ViewModelProvider only uses the factory when no MainIdiomViewModel exists yet for this
        // activity, so the same instance survives configuration changes.
        return ViewModelProvider(this, MainIdiomViewModelFactory(MainIdiomDataBase.dataBase.dao()))[MainIdiomViewModel::class.java]
    }

    override fun createViewBinding(): ActivityMainIdiomDetailsBinding {
        return ActivityMainIdiomDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {

        mIdiom = intent.getStringExtra("IDIOM_WORD_KEY") ?:""
        // A missing extra has already become "", so a null, empty or whitespace-only word all call
        // finish().
        if(mIdiom.isBlank()) finish()

        // 获取指定成语
        model.queryIdiom(mIdiom)
        binding.tvIdiom.text = mIdiom // 就显示直接传递过来的

        // The observer is bound to this activity's lifecycle. Each entity it receives is logged,
        // then fills the four detail fields, while the title keeps the word that was passed in.
        model.localIdiomEntity.observe(this){
            LogUtils.json(it)
            binding.tvDerivation.text = it.derivation
            binding.tvPinYin.text = it.pinyin
            binding.tvExample.text = it.example
            binding.tvExplanation.text = it.explanation
        }

    }


}
