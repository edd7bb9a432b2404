/*
 * A TabLayout subclass that builds one custom tab view per LabelData entry and restyles each tab's
 * title and icon as the selection changes. Three setup methods share the same tab-building loop
 * and selection listener: one works alone, one keeps a ViewPager in step in both directions, and
 * one swaps fragments in a container through FragmentChangeManager. Text sizes, colours and
 * boldness come from XML attributes read once in init, and are used both for the first tab's
 * initial look and inside the listeners. None of the setup methods removes existing tabs or
 * listeners, so calling one twice adds a second set of tabs and a second listener.
 */
package com.sellario.library.view.tab

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sellario.library.R
import com.sellario.library.model.LabelData
import com.sellario.library.utils.DensityUtil
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.bitmap.GlideUtil

class MyTabLayout(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Stored by every setup method, but the listeners read the titles parameter captured in their
     * closure rather than this field.
     */
    private var titles: List<LabelData>? = null
    private var viewPage: ViewPager? = null
    /**
     * Pixel size, because it is applied with COMPLEX_UNIT_PX. The default is 11dp converted by
     * DensityUtil when the XML attribute is absent.
     */
    internal var textSelectedSize: Float = 0F
    internal var textUnSelectSize: Float = 0F
    /**
     * ARGB colour for the selected title. The value set here is replaced in init by the XML
     * attribute or the dark default.
     */
    @ColorInt
    internal var textSelectedColor = 0X0
    @ColorInt
    internal var textUnSelectColor = 0X0
    /**
     * Fake bold is applied only to the selected title. Unselecting always clears it, whatever this
     * flag says.
     */
    internal var isBold: Boolean = false
    /**
     * Created only by setDataWithFrameLayout. In the other modes it stays null, and the listener's
     * safe call skips fragment switching.
     */
    internal var mFragmentChangeManager: FragmentChangeManager? = null
    /**
     * Called with the new tab position after each selection has been restyled, in all three modes.
     * It is not called on reselection or for the first tab's initial selection.
     */
    var selected: ((Int) -> Unit)? = null
    constructor(context: Context) : this(context, null, 0)
    /**
     * This two-argument form is the one used when the view is inflated from XML.
     */
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    init {
        // With null attrs every lookup below returns its default. The array must be recycled after
        // reading, as is done at the end of the block.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyTabLayout)
        textSelectedSize = array.getDimension(R.styleable.MyTabLayout_textSelectSize, DensityUtil.dip2px(11F).toFloat())
        textUnSelectSize = array.getDimension(R.styleable.MyTabLayout_textUnSelectSize, DensityUtil.dip2px(11F).toFloat())
        textSelectedColor = array.getColor(R.styleable.MyTabLayout_textSelectColor, Color.parseColor("#1C182E"))
        textUnSelectColor = array.getColor(R.styleable.MyTabLayout_textUnSelectColor, Color.parseColor("#9F9DA4"))
        isBold = array.getBoolean(R.styleable.MyTabLayout_isBold, false)
        array.recycle()
    }
     /**
      * Standalone mode: it builds the tabs and restyles them on selection, and the only outside
      * effect is the selected callback.
      */
     fun setData(@LayoutRes tabview: Int, titles: List<LabelData>) {
        // Only the layout id is checked here. An empty titles list adds no tabs but still attaches
        // the listener.
        if (tabview == 0) {
            throw RuntimeException("titles is null")
        }
        this.titles = titles
        for (i in 0 until titles.size) {
            val data = titles[i]
            // The type picks the tab layout. Only type "0" uses the caller's tabview, and types
            // "1" and "2" use fixed library layouts. Any other type adds no tab.
            when (data.type) {
                "0" -> {
                    this.addTab(newTab().setCustomView(tabview))
                }
                "1" -> {
                    this.addTab(newTab().setCustomView(R.layout.layout_tab_layout_view_img_middle))
                }
                "2" -> {
                    this.addTab(newTab().setCustomView(R.layout.layout_tab_layout_view_img_text_middle))
                }
            }
            // Views are looked up by the ids tv_title and img. A layout missing either one yields
            // null, and that part is skipped.
            val textview = getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_title)
            val imageview = getTabAt(i)?.customView?.findViewById<ImageView>(R.id.img)
            // The image is set only inside this block, so a tab layout without tv_title gets
            // neither its label nor its icon.
            textview?.let {
                it.text = data.labelName
                if(JudgeUtil.valid(data.imgNormalUrl)) {
                    // The context is cast to Activity, so the view must be created with an
                    // Activity context.
                    imageview?.let {  GlideUtil.loadCornersIms(context as Activity, data.imgNormalUrl, it, 0) }
                }
                // The listener is attached after the tabs are added, so TabLayout's automatic
                // selection of the first added tab reaches no listener. That is why tab 0 is
                // styled as selected by hand here.
                if (i == 0) {
                    it.isSelected = true
                    it.setTextColor(textSelectedColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                    it.paint.isFakeBoldText = isBold
                    if(JudgeUtil.valid(data.imgSelectedUrl)) {
                        // For the first tab, the selected image is requested after the normal one.
                        imageview?.let {  GlideUtil.loadCornersIms(context as Activity, data.imgSelectedUrl, it, 0) }
                    }
                } else {
                    it.setTextColor(textUnSelectColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnSelectSize)
                }
            }
        }
        // The same listener is used in all modes: a selected tab gets the selected colour, size,
        // bold and image, and an unselected tab gets the opposite.
        this.addOnTabSelectedListener(object : OnTabSelectedListener {

            override fun onTabSelected(tab: Tab) {
                val customview = tab.customView
                if (customview == null) {
                    tab.setCustomView(tabview)
                }
                val textview = customview?.findViewById<TextView>(R.id.tv_title)
                val imageview = customview?.findViewById<ImageView>(R.id.img)
               // tab.position indexes titles directly, which assumes exactly one tab was added for
               // each entry.
               if(JudgeUtil.valid(titles[tab.position].imgSelectedUrl)) {
                   imageview?.let { GlideUtil.loadCornersIms(context as Activity, titles[tab.position].imgSelectedUrl, it, 0) }
               }
                textview?.isSelected = true
                textview?.setTextColor(textSelectedColor)
                textview?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                textview?.paint?.isFakeBoldText = isBold
                selected?.let {
                    it(tab.position)
                }
            }

            // Unselect mirrors onTabSelected but always turns fake bold off.
            override fun onTabUnselected(tab: Tab) {
                val customview = tab.customView
                if (customview == null) {
                    tab.setCustomView(tabview)
                }
                val textview = customview?.findViewById<TextView>(R.id.tv_title)
                val imageview = customview?.findViewById<ImageView>(R.id.img)
                if(JudgeUtil.valid(titles[tab.position].imgNormalUrl)) {
                    imageview?.let { GlideUtil.loadCornersIms(context as Activity, titles[tab.position].imgNormalUrl, it, 0) }
                }
                textview?.isSelected = false
                textview?.setTextColor(textUnSelectColor)
                textview?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnSelectSize)
                textview?.paint?.isFakeBoldText = false
            }

            // Tapping the current tab does nothing: there is no restyle, no callback and no page
            // or fragment change.
            override fun onTabReselected(tab: Tab) {

            }

        })
    }

    /**
     * ViewPager mode: selecting a tab moves the pager, and swiping the pager selects and scrolls
     * the tab.
     */
    fun setData(@LayoutRes tabview: Int, titles: List<LabelData>, viewPage: ViewPager, interceptPosition: Int = -1) {
        // The pager must already have an adapter, and titles must not be empty.
        if (tabview == 0 || titles.isNullOrEmpty() || viewPage.adapter == null) {
            throw RuntimeException("viewpager or pager adapter is null")
        }
        this.titles = titles
        this.viewPage = viewPage
        for (i in 0 until titles.size) {
            val data = titles[i]
            when (data.type) {
                "0" -> {
                    this.addTab(newTab().setCustomView(tabview))
                }
                "1" -> {
                    this.addTab(newTab().setCustomView(R.layout.layout_tab_layout_view_img_middle))
                }
                "2" -> {
                    this.addTab(newTab().setCustomView(R.layout.layout_tab_layout_view_img_text_middle))
                }
            }
            val textview = getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_title)
            val imageview = getTabAt(i)?.customView?.findViewById<ImageView>(R.id.img)
            textview?.let {
                it.text = data.labelName
                if(JudgeUtil.valid(data.imgNormalUrl)) {
                    imageview?.let {  GlideUtil.loadCornersIms(context as Activity, data.imgNormalUrl, it, 0) }
                }
                if (i == 0) {
                    it.isSelected = true
                    it.setTextColor(textSelectedColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                    it.paint.isFakeBoldText = isBold
                    if(JudgeUtil.valid(data.imgSelectedUrl)) {
                        imageview?.let {  GlideUtil.loadCornersIms(context as Activity, data.imgSelectedUrl, it, 0) }
                    }
                } else {
                    it.setTextColor(textUnSelectColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnSelectSize)
                }
            }
        }
        this.addOnTabSelectedListener(object : OnTabSelectedListener {

            override fun onTabSelected(tab: Tab) {
                val customview = tab.customView
                if (customview == null) {
                    tab.setCustomView(tabview)
                }
                val textview = customview?.findViewById<TextView>(R.id.tv_title)
                val imageview = customview?.findViewById<ImageView>(R.id.img)
                if(JudgeUtil.valid(titles[tab.position].imgSelectedUrl)) {
                    imageview?.let { GlideUtil.loadCornersIms(context as Activity, titles[tab.position].imgSelectedUrl, it, 0) }
                }
                textview?.isSelected = true
                textview?.setTextColor(textSelectedColor)
                textview?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                textview?.paint?.isFakeBoldText = isBold
                // Example: tapping tab 2 sets currentItem to 2. The pager then fires
                // onPageSelected(2), which calls select() on tab 2. That tab is already selected,
                // so TabLayout routes the call to the empty onTabReselected, and the loop stops
                // there.
                viewPage.currentItem = tab.position
                selected?.let {
                    it(tab.position)
                }

            }

            override fun onTabUnselected(tab: Tab) {
                val customview = tab.customView
                if (customview == null) {
                    tab.setCustomView(tabview)
                }
                val textview = customview?.findViewById<TextView>(R.id.tv_title)
                val imageview = customview?.findViewById<ImageView>(R.id.img)
                if(JudgeUtil.valid(titles[tab.position].imgNormalUrl)) {
                    imageview?.let { GlideUtil.loadCornersIms(context as Activity, titles[tab.position].imgNormalUrl, it, 0) }
                }
                textview?.isSelected = false
                textview?.setTextColor(textUnSelectColor)
                textview?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnSelectSize)
                textview?.paint?.isFakeBoldText = false
            }

            override fun onTabReselected(tab: Tab) {

            }

        })
        viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // This moves the indicator along with the swipe. For example, position 1 with
                // offset 0.5 puts the indicator halfway between tabs 1 and 2, and the selected
                // text state is updated as well.
                setScrollPosition(position, positionOffset, true, true)
            }

            // When a swipe settles, the matching tab is selected, which runs the restyle and the
            // selected callback.
            override fun onPageSelected(position: Int) {
                val tabAt = this@MyTabLayout.getTabAt(position)
                tabAt?.select()
            }


        })
    }
    /**
     * An out-of-range position gives null and does nothing. Otherwise the selection listener runs,
     * which moves the pager or swaps the fragment, depending on the setup mode.
     */
    fun setCurrentPosition(position: Int) {
        getTabAt(position)?.select()
    }
    /**
     * FrameLayout mode: each tab selection shows the fragment at the same index. Unlike the other
     * modes, when a URL does not pass JudgeUtil.valid, the icon falls back to the local imgNormal
     * or imgSelected resource.
     */
    fun setDataWithFrameLayout(@LayoutRes tabview: Int, titles: List<LabelData>, fa: FragmentActivity,@IdRes containerViewId: Int, fragments: List<Fragment>) {
        if (tabview == 0 || titles.isNullOrEmpty() || fragments.isNullOrEmpty()) {
            throw RuntimeException("titles or fragments is null")
        }
        this.titles = titles
        // The manager is created before any tab is added, so it exists before any selection can
        // reach the listener.
        mFragmentChangeManager = FragmentChangeManager(fa.supportFragmentManager, containerViewId, fragments)
        for (i in 0 until titles.size) {
            val data = titles[i]
            when (data.type) {
                "0" -> {
                    this.addTab(newTab().setCustomView(tabview))
                }
                "1" -> {
                    this.addTab(newTab().setCustomView(R.layout.layout_tab_layout_view_img_middle))
                }
                "2" -> {
                    this.addTab(newTab().setCustomView(R.layout.layout_tab_layout_view_img_text_middle))
                }
            }
            val textview = getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_title)
            val imageview = getTabAt(i)?.customView?.findViewById<ImageView>(R.id.img)
            textview?.let {
                it.text = data.labelName
                if(JudgeUtil.valid(data.imgNormalUrl)) {
                    imageview?.let {  GlideUtil.loadCornersIms(context as Activity, data.imgNormalUrl, it, 0) }
                } else {
                    // This is the local-resource fallback for entries without a valid normal-image
                    // URL.
                    imageview?.let {   it.setImageResource(data.imgNormal)}
                }

                if (i == 0) {
                    it.isSelected = true
                    it.setTextColor(textSelectedColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                    it.paint.isFakeBoldText = isBold
                    if(JudgeUtil.valid(data.imgSelectedUrl)) {
                        imageview?.let {  GlideUtil.loadCornersIms(context as Activity, data.imgSelectedUrl, it, 0) }
                    } else {
                        imageview?.let {   it.setImageResource(data.imgSelected)}
                    }
                } else {
                    it.setTextColor(textUnSelectColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnSelectSize)
                }
            }
        }
        this.addOnTabSelectedListener(object : OnTabSelectedListener {

            override fun onTabSelected(tab: Tab) {
                val customview = tab.customView
                if (customview == null) {
                    tab.setCustomView(tabview)
                }
                val textview = customview?.findViewById<TextView>(R.id.tv_title)
                val imageview = customview?.findViewById<ImageView>(R.id.img)
                if(JudgeUtil.valid(titles[tab.position].imgSelectedUrl)) {
                    imageview?.let { GlideUtil.loadCornersIms(context as Activity, titles[tab.position].imgSelectedUrl, it, 0) }
                } else {
                    imageview?.let {   it.setImageResource(titles[ tab.position].imgSelected)}
                }
                textview?.isSelected = true
                textview?.setTextColor(textSelectedColor)
                textview?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                textview?.paint?.isFakeBoldText = isBold
                // The tab position is passed straight through as the fragment index, so fragments
                // are matched to titles by their order in the two lists.
                mFragmentChangeManager?.setFragments(tab.position)
                selected?.let {
                    it(tab.position)
                }
            }

            override fun onTabUnselected(tab: Tab) {
                val customview = tab.customView
                if (customview == null) {
                    tab.setCustomView(tabview)
                }
                val textview = customview?.findViewById<TextView>(R.id.tv_title)
                val imageview = customview?.findViewById<ImageView>(R.id.img)
                if(JudgeUtil.valid(titles[tab.position].imgNormalUrl)) {
                    imageview?.let { GlideUtil.loadCornersIms(context as Activity, titles[tab.position].imgNormalUrl, it, 0) }
                } else {
                    imageview?.let {   it.setImageResource(titles[ tab.position].imgNormal)}
                }
                textview?.isSelected = false
                textview?.setTextColor(textUnSelectColor)
                textview?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnSelectSize)
                textview?.paint?.isFakeBoldText = false
            }

            override fun onTabReselected(tab: Tab) {

            }

        })
    }

    /**
     * Only the visibility of tv_unread is changed, and its text is never set. A count of 0 or -1
     * hides it, and a count of 3 shows it. Layouts without tv_unread are left unchanged.
     */
    fun setDotData(position: Int, count: Int) {
        val textview = getTabAt(position)?.customView?.findViewById<TextView>(R.id.tv_unread)
        textview?.visibility = if (count <= 0) View.GONE else View.VISIBLE
    }

    /**
     * The colour lasts only until that tab's selection next changes, because the listener resets
     * the title colour then.
     */
    fun setTabColor(position: Int, color: Int) {
        val textview = getTabAt(position)?.customView?.findViewById<TextView>(R.id.tv_title)
        textview?.setTextColor(color)
    }

    /**
     * This is the same as assigning the public selected property directly.
     */
    fun setSelectedPosition(selected: ((Int) -> Unit)) {
        this.selected = selected
    }
}
