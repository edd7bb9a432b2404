/*
 * Fetches a COS token for filename through NetUtil and forwards NetCallback's success or failure
 * unchanged to the ModelListener.
 */
package com.sellario.library.net

object CommonNet {
    fun cosToken(filename: String,listen:ModelListener<String>){
        NetUtil.getInstance().startNet(NetHelper.getInstance().getApi(ApiInterFace::class.java)?.cosToken(filename),object :NetCallback<String> (){
            override fun onSuccess(t: String?) {
                listen.onSuccess(t)
            }

            override fun onFailure(errorCode: Int, error: String) {
                listen.onFailure(errorCode,error)
            }

        })
    }


}
