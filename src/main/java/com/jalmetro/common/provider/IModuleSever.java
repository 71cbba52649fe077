package com.jalmetro.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Service reached through ARouter, so a module can be set up with initModule().
 */
public interface IModuleSever extends IProvider {

    void initModule();

}
