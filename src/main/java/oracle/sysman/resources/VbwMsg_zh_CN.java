/*
 * Simplified Chinese message table for the zh_CN locale. Each row pairs a four-digit string key
 * with its text, and {0} marks where the single argument goes when the text is used as a
 * MessageFormat pattern.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbwMsg_zh_CN extends ListResourceBundle
    implements VbwMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  // LOCALIZE THIS
  static final Object[][] contents =
  {
    // 4 char error messages
    { "2000",
      "无法打开 sqlplus 配置文件: \"{0}\"。" },

    { "2001",
      "SQLPlus 可执行文件默认设置为 \"{0}\"。" },

    { "2002",
      "配置文件中没有指定 SQLPLus 可执行文件。" },

    { "2004",
      "ORACLE_HOME 为空。" },

    { "2005",
      "SQL*Plus Worksheet 配置有误。请更新配置文件 \"{0}\", 使其" +
      "具有 SQL*Plus 可执行文件的正确条目。" },

    { "2006",
      "SQL*Plus 可执行文件可能尚未安装在 {0} 中。" },

    { "2007",
      "无法访问 SQL*Plus 可执行文件。" }
  };
}
