/*
 * Korean message table that ResourceBundle.getBundle picks for the ko locale. getContents hands
 * the static key-to-text array to ListResourceBundle, which builds its lookup map from it on first
 * use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbwMsg_ko extends ListResourceBundle
    implements VbwMsgID
{
  public Object[][] getContents()
  {
    // Key "2003" has no row, so a lookup for it falls through to any parent bundle.
    return contents;
  }

  // LOCALIZE THIS
  static final Object[][] contents =
  {
    // 4 char error messages
    { "2000",
      "sqlplus 구성 파일 \"{0}\"을(를) 열 수 없습니다." },

    { "2001",
      "SQLPlus 실행 파일은 기본적으로 \"{0}\"이(가) 됩니다." },

    { "2002",
      "SQLPLus 실행 파일이 구성 파일에 지정되지 않았습니다." },

    { "2004",
      "ORACLE_HOME이 널입니다." },

    { "2005",
      "SQL*Plus 워크시트 구성이 잘못되었습니다. \"{0}\" 구성 파일을 " +
      "갱신하여 SQL*Plus 실행 파일에 대해 정확한 항목을 갖도록 하십시오." },

    { "2006",
      "SQL*Plus 실행 파일이 {0}에 설치되지 않았습니다." },

    { "2007",
      "SQL*Plus 실행 파일에 액세스할 수 없습니다." }
  };
}
