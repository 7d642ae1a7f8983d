/*
 * Static helpers for file sizes and deletion: calculateFileSize sums the bytes under a directory,
 * formatSize turns a byte count into a two-decimal KB, MB, GB or TB string, and getFormattedSize
 * chains the two.
 */
package com.ralrara.framework.util;

import java.io.File;
import java.math.BigDecimal;

/**
 * 文件工具类
 *
 */
public class FileUtils {
	
	/**
	 * 自适应显示字节大小
	 * 
	 * @param size
	 * @return
	 */
	public static String formatSize(double size) {
		String hrSize = null;
		double k = size / 1024.0;
		double m = ((size / 1024.0) / 1024.0);
		double g = (((size / 1024.0) / 1024.0) / 1024.0);
		double t = ((((size / 1024.0) / 1024.0) / 1024.0) / 1024.0);
		// The first unit below 1 picks the unit before it: 1536 bytes gives k=1.5 and m<1, so
		// "1.50KB"; anything under 1024 bytes is "0KB".
		if (k < 1) {
			hrSize = "0KB";
		} else if (m < 1) {
			BigDecimal temp = new BigDecimal(Double.toString(k));
			// 4 is BigDecimal.ROUND_HALF_UP, so 1.005 becomes 1.01.
			hrSize = temp.setScale(2, 4).toPlainString() + "KB";
		} else if (g < 1) {
			BigDecimal temp = new BigDecimal(Double.toString(m));
			hrSize = temp.setScale(2, 4).toPlainString() + "MB";
		} else if (t < 1) {
			BigDecimal temp = new BigDecimal(Double.toString(g));
			hrSize = temp.setScale(2, 4).toPlainString() + "GB";
		} else {
			BigDecimal temp = new BigDecimal(t);
			hrSize = temp.setScale(2, 4).toPlainString() + "TB";
		}
		return hrSize;
	}

	/**
	 * 计算文件夹及文件夹下面的所有文件的大小
	 * 
	 * @param f
	 * @return
	 */
	public static long calculateFileSize(File f) {
		long imageCacheSize = 0;
		File[] fs;
		try {
			// listFiles gives null for a plain file, so the exception is caught and 0 returned; an
			// error partway through returns the sum so far.
			fs = f.listFiles();

			for (int i = 0; i < fs.length; i++) {
				if (fs[i].isDirectory()) {
					imageCacheSize = imageCacheSize
							+ calculateFileSize(fs[i]);
				} else {
					imageCacheSize = imageCacheSize + fs[i].length();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return imageCacheSize;
	}

	/**
	 * 把字节字符表示的大小转换成最适合的单位
	 * 
	 * @param file
	 * @return
	 */
	public static String getFormattedSize(File file) {
		String hrSize = null;
		try {
			long sizeLongValue = calculateFileSize(file);
			double size = (double) sizeLongValue;
			hrSize = formatSize(size);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hrSize;
	}
	
	/**
	 * Deletes children depth-first before the directory itself and stops at the first failure,
	 * returning false with the remaining entries left in place.
	 */
	public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

}
