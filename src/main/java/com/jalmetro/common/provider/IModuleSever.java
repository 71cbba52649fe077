package com.jalmetro.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Service reached through ARouter, so a module can be set up with initModule().
 */
public interface IModuleSever extends IProvider {

    void initModule();

    /** Signs the user out of the module (LogoutServer at /ralvivex/logout). */
    void logout();

}
