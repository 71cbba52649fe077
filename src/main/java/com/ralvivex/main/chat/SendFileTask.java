/*
 * Carries a file and its name so that, when run, they go to the host presenter's sendFile, always
 * with true as third argument.
 */
package com.ralvivex.main.chat;

import java.io.File;

class SendFileTask implements Runnable {

    File file;
    String fileName;
    MediaHelper owner;

    SendFileTask(MediaHelper owner, File file, String fileName) {
        this.owner = owner;
        this.file = file;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        owner.host.presenter.sendFile(file, fileName, true);
    }
}
