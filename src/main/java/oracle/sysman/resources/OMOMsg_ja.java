package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Client OMO Message IDs
 * The Japanese version of the error messages. 
 **/
public class OMOMsg_ja extends ListResourceBundle implements OMOMsgID
{  
  /**
   * return the resource value.
   * @return contents - message for key
   **/
  @SuppressWarnings("all")
  public Object[][] getContents() {return contents;}

  /**
   * Values are Java string literals, so this file must be compiled with a source encoding that
   * keeps these characters intact.
   */
  static final Object[][] contents =
  {
    {"1001", "オブジェクトはすでに初期化されています。"  },
    {"1002", "データベースが設定されていませんでした。"   },
    {"1003", "データベースが接続されていませんでした。" },
    {"1004", "サーバー・オブジェクトの作成に失敗しました。" },
    {"1005", "オブジェクトの名前が設定されていませんでした。"      },
    {"1006", "オブジェクトが正しく初期化されていませんでした。"},
    {"1007", "データベースはすでに接続されています。"  },
  };
}
