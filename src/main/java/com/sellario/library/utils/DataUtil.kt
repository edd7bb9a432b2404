/*
 * Provides fixed option lists for pickers. Each getter builds a fresh mutable list on every
 * access, so callers may change the result without affecting later reads.
 */
package com.sellario.library.utils

import com.sellario.library.model.ConsultPriceData

object DataUtil {

    /**
     * The entries follow a fixed order. The first entry holds -1 in both slots, the bands in
     * between are contiguous from 1500 up to 6000, and the last entry pairs 6000 with -1.
     */
    val consultPrice: List<ConsultPriceData>
        get() {
            val consultPriceList: MutableList<ConsultPriceData> = ArrayList<ConsultPriceData>()
            consultPriceList.add(ConsultPriceData(-1, -1))
            consultPriceList.add(ConsultPriceData(-1, 1500))
            consultPriceList.add(ConsultPriceData(1500, 2000))
            consultPriceList.add(ConsultPriceData(2000, 2500))
            consultPriceList.add(ConsultPriceData(2500, 3000))
            consultPriceList.add(ConsultPriceData(3000, 4000))
            consultPriceList.add(ConsultPriceData(4000, 5000))
            consultPriceList.add(ConsultPriceData(5000, 6000))
            consultPriceList.add(ConsultPriceData(6000, -1))
            return consultPriceList
        }

    /**
     * The speeds run from fastest to slowest, so index 4 is "1.0x".
     */
    val speedList: List<String>
        get() {
            val speedList = ArrayList<String>()
            speedList.add("2.0x")
            speedList.add("1.75x")
            speedList.add("1.5x")
            speedList.add("1.25x")
            speedList.add("1.0x")
            speedList.add("0.75x")
            return speedList
        }

    /**
     * The three labels are standard, high and ultra definition, in ascending quality.
     */
    val definitionList: List<String>
        get() {
            val speedList = ArrayList<String>()
            speedList.add("标清")
            speedList.add("高清")
            speedList.add("超清")
            return speedList
        }


}
