/*
 * Unzips and zips files with zip4j. unzip checks that the archive is valid and that each entry
 * stays inside the target folder, then extracts everything and returns the extracted files. zip
 * and zipWithPassword pass through to zipFiles, which works out the archive path with getZipPath,
 * encrypts only when a password is given, and returns null on failure.
 */
package com.jalmetro.common.download;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;

public class ZipUtils {

	/**
	 * 解压
	 * 
	 * @param srcZipFile 压缩文件
	 * @param dstDirPath 解压目录
	 * @param pwd 解压密码
	 * @throws ZipException
	 */
	@SuppressWarnings("unchecked")
	public static File[] unzip(File srcZipFile, String dstDirPath, String pwd) throws ZipException {
		ZipFile zipFile = new ZipFile(srcZipFile);
		// Entry names are decoded as GBK, so archives with names in that charset extract with
		// their correct names.
		zipFile.setFileNameCharset("GBK");

		if (!zipFile.isValidZipFile()) {
			throw new ZipException("\u538b\u7f29\u6587\u4ef6\u4e0d\u5408\u6cd5,\u53ef\u80fd\u88ab\u635f\u574f.");
		}

		File dstDir = new File(dstDirPath);

		if (!dstDir.exists()) {
			// mkdir creates only the last folder, so the parent of dstDirPath must already exist.
			dstDir.mkdir();
		}

		if(zipFile.isEncrypted()){
			// A password is needed only for encrypted archives, and then pwd must not be null.
			zipFile.setPassword(pwd.toCharArray());
		}
		List<FileHeader> fileHeaderList = zipFile.getFileHeaders();
		// Every entry is checked before extraction, so an archive with a single bad path writes
		// nothing.
		checkEntryPaths(dstDir, fileHeaderList);
		zipFile.extractAll(dstDirPath);
		List<File> files = new ArrayList<>();
		// Directory entries are left out, so only regular files come back, resolved against
		// dstDir.
		for (FileHeader fileHeader : fileHeaderList) {
			if (!fileHeader.isDirectory()) {
				files.add(new File(dstDir, fileHeader.getFileName()));
			}
		}
		File[] filesArray = new File[files.size()];
		files.toArray(filesArray);
		return filesArray;
	}

	private static void checkEntryPaths(File dstDir, List<FileHeader> fileHeaders) throws ZipException {
		try {
			String base = dstDir.getCanonicalPath();
			// The trailing separator keeps a sibling such as /out/bookx from passing as inside
			// /out/book.
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			for (FileHeader fileHeader : fileHeaders) {
				// Canonical paths resolve ".." and links: with base /data/out the entry "../x"
				// becomes /data/x and is rejected; an entry that resolves to the base itself is
				// allowed.
				String path = new File(base, fileHeader.getFileName()).getCanonicalPath();
				if (!path.equals(base) && !path.startsWith(prefix)) {
					throw new ZipException("invalid entry path: " + fileHeader.getFileName());
				}
			}
		} catch (IOException e) {
			throw new ZipException(e);
		}
	}

	/**
	 * 压缩文件
	 * 
	 * @param srcPath 要打包的文件路径
	 * @param pwd 压缩密码
	 */
	public static String zip(String srcPath, String pwd) {
		// Passing a null target lets getZipPath put the archive next to the source.
		return zipWithPassword(srcPath, null, pwd);
	}

	/**
	 * 设置压缩密码进行压缩
	 * 
	 * @param srcPath
	 *            被压缩文件路径
	 * @param targetPath
	 *            生成的压缩文件路径，若以分隔符结尾会自动补全文件名和".zip"后缀
	 * @param pwd
	 *            压缩密码
	 */
	public static String zipWithPassword(String srcPath, String targetPath, String pwd) {
		// Because containSrcFile is true, a folder goes in with the folder itself as the top
		// entry.
		return zipFiles(srcPath, targetPath, true, pwd);
	}

	/**
	 * 打包文件 <br/>
	 * 可设置密码 <br/>
	 * 可选择是否包含被打包的文件夹本身
	 * 
	 * @param srcPath 被打包的文件（夹）路径
	 * @param targetPath 目标文件路径，若以分隔符结尾会自动补全文件名和".zip"后缀
	 * @param containSrcFile 是否压缩源文件（即压缩文件夹本身）
	 * @param pwd 压缩密码
	 */
	public static String zipFiles(String srcPath, String targetPath, boolean containSrcFile, String pwd) {
		File srcFile = new File(srcPath);
		targetPath = getZipPath(srcFile, targetPath);
		ZipParameters param = new ZipParameters();
		param.setCompressionMethod(8);
		param.setCompressionLevel(5);

		// A null or empty password leaves the archive unencrypted.
		if (!TextUtils.isEmpty(pwd)) {
			param.setEncryptFiles(true);
			param.setEncryptionMethod(0);
			param.setPassword(pwd.toCharArray());
		}
		try {
			ZipFile zipFile = new ZipFile(targetPath);
			if (srcFile.isDirectory()) {
				// Without containSrcFile, the folder's direct children go in at the archive's
				// root.
				if (!containSrcFile) {
					File[] files = srcFile.listFiles();
					ArrayList<File> filesToAdd = new ArrayList<File>();
					Collections.addAll(filesToAdd, files);
					zipFile.addFiles(filesToAdd, param);
				} else {
					zipFile.addFolder(srcFile, param);
				}
			} else {
				zipFile.addFile(srcFile, param);
			}
		} catch (ZipException e) {
			e.printStackTrace();
			// Callers see null, not an exception, when zipping fails.
			return null;
		}
		return targetPath;
	}

	/**
	 * 获取压缩文件路径：<br/>
	 * 若传入路径为空，则将待打包的文件（夹）的上一级路径+文件（夹）名+".zip"作为压缩文件路径 <br/>
	 * 若传入路径以分隔符结尾，则在其后补全文件（夹）名+".zip" <br/>
	 * 否则原路返回
	 * 
	 * @param file 待打包的文件（夹）
	 * @param targetPath 传入的压缩文件路径
	 * @return 压缩文件路径
	 */
	private static String getZipPath(File file, String targetPath) {
		// Examples: file /sd/book/a.txt with no target gives /sd/book/a.zip; folder /sd/book gives
		// /sd/book.zip; target "/out/" with a.txt gives /out/a.zip; any other target is kept as
		// given.
		if (TextUtils.isEmpty(targetPath)) {
			if (file.isDirectory()) {
				targetPath = file.getParent() + File.separator + file.getName() + ".zip";
			} else {
				String fileName = stripExtension(file.getName());
				targetPath = file.getParent() + File.separator + fileName + ".zip";
			}
		} else {
			// The target's folder is created before zip4j writes the archive into it.
			ensureDirExists(targetPath);
			if (targetPath.endsWith(File.separator)) {
				String fileName = file.isDirectory() ? file.getName() : stripExtension(file.getName());
				targetPath = targetPath + fileName + ".zip";
			}
		}
		return targetPath;
	}

	private static String stripExtension(String name) {
		// Only the last extension is removed: "a.tar.gz" gives "a.tar", a name with no dot is
		// unchanged, and ".hidden" becomes empty.
		int dot = name.lastIndexOf(".");
		return dot < 0 ? name : name.substring(0, dot);
	}

	/**
	 * 确保传入路径所在的文件夹存在
	 * 
	 * @param path 文件或文件夹路径
	 */
	private static void ensureDirExists(String path) {
		File dir = null;
		if (path.endsWith(File.separator)) {
			dir = new File(path);
		} else {
			int sep = path.lastIndexOf(File.separator);
			// With no separator, the folder is the parent of the absolute path, which is the
			// working directory.
			dir = sep < 0 ? new File(path).getAbsoluteFile().getParentFile() : new File(path.substring(0, sep));
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}
}
