package app.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * Spells Chinese text in toneless lower-case pinyin ("北京" gives "beijing"), for sorting and
 * grouping names by their first letter. Other characters are kept as they are.
 */
object PinyinConverter {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    fun toPinyin(text: String): String {
        val out = StringBuilder()
        for (c in text) {
            val readings = PinyinHelper.toHanyuPinyinStringArray(c, format)
            if (readings.isNullOrEmpty()) out.append(c) else out.append(readings[0])
        }
        return out.toString()
    }
}
