package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Client OMO Message IDs
 * The Simplified Chinese version of the error messages. 
 **/
public class OMOMsg_zh_CN extends ListResourceBundle implements OMOMsgID
{  
  /**
   * return the resource value.
   * @return contents - message for key
   **/
  @SuppressWarnings("all")
  public Object[][] getContents() {return contents;}

  /**
   * Matched for zh_CN; zh_TW resolves to its own class, whose table lacks these numbered keys.
   */
  static final Object[][] contents =
  {
    {"1001", "该对象已经初始化。"  },
	{"1002", "未设置数据库。"   },
	{"1003", "未连接数据库。" },
	{"1004", "创建服务器对象失败。" },
	{"1005", "未设置此对象的名称。"      },
	{"1006", "对象的初始化不正确。"},
	{"1007", "已经连接数据库。"  },
  };
}
