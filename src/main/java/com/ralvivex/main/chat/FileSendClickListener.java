/*
 * On click, reports the file name held by the FileDownloadCallback's own owner, behind the same
 * fixed label, through ErrorReporter.report.
 */
package com.ralvivex.main.chat;

import android.view.View;

class FileSendClickListener implements View.OnClickListener
{

	FileSendClickListener(FileDownloadCallback fileDownloadCallback)
	{
		super();
		owner = fileDownloadCallback;
	}

	@Override
	public void onClick(View view)
	{
		ErrorReporter.report((new StringBuilder()).append("文件路径:").append(owner.owner.fileName).toString());
		return;
	}

	final FileDownloadCallback owner;
}
