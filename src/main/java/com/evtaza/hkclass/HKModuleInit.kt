/*
 * Sets up the module at startup: route tables, the Retrofit manager, then a greenDAO session on
 * the hk_qcb.db file, which the companion object exposes to other code.
 */
package com.evtaza.hkclass

import android.app.Application
import com.evtaza.hkclass.db.DaoMaster
import com.evtaza.hkclass.db.DaoSession
import com.jalmetro.common.app.IModuleInit
import com.jalmetro.common.hk.net.HKRetrofitManager

class HKModuleInit : IModuleInit {
    companion object {
        /**
         * Null until onInitAhead has run initDatabase; only this class can assign it.
         */
        val databaseInstance: DaoSession?
            get() = database

        var database: DaoSession? = null
            private set
    }

    override fun onInitAhead(application: Application): Boolean {
        HKRouteTables.init(application)
        HKRetrofitManager.init(application)
        initDatabase(application)
        return false
    }

    private fun initDatabase(application: Application) {
        val helper = DaoMaster.DevOpenHelper(application, "hk_qcb.db")
        // writableDatabase opens or creates the file on the calling thread.
        val db = helper.writableDatabase
        database = DaoMaster(db).newSession()
    }
}
