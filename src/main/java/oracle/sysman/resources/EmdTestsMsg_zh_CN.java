package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese messages for EMD test implementations.
 */
public class EmdTestsMsg_zh_CN extends ListResourceBundle implements
    EmdTestsMsgID
{

  /**
   * Returns the lookup table of strings to objects.
   *
   * @return lookup table
   */
  public Object[][] getContents()
  {
    // Returns the static array directly, and ListResourceBundle builds its lookup map from it on
    // first use. Entry 3070 is the only one with two slots, {0} and {1}. If it is formatted with
    // java.text.MessageFormat and only one argument, the text {1} appears literally in the result.
    // Entries 3303 and 3305 end with an open parenthesis that 3304 and 3306 close, so whatever a
    // caller places between these fragments stays inside the parentheses when they are joined in
    // key order.
    return contents;
  }


  //----------------------------------------------------------------------------
  // S T A T I C   I N I T I A L I Z A T I O N
  //----------------------------------------------------------------------------

  /**
   * String table
   */
  static final Object[][] contents =
    {
      {"1000", "\u4f8b\u7a0b"},
      {"1001", "\u4e25\u91cd\u9608\u503c"},
      {"1002", "\u8b66\u544a\u9608\u503c"},
      {"1003", "\u53d1\u751f\u6b21\u6570"},
      {"1004", "\u8fd0\u7b97\u7b26"},
      {"3004", "\u65e0\u7b26\u53f7\u6574\u578b"},
      {"3005", "\u65e0\u6548\u7684\u65e0\u7b26\u53f7\u6574\u578b: {0}"},
      {"3006",  "\u65e0\u7b26\u53f7\u6570\u5b57" },
      {"3007",  "\u65e0\u6548\u7684\u65e0\u7b26\u53f7\u6570\u5b57: {0}" },
      {"3008", "\u5b57\u7b26\u4e32"},
      {"3010", "\u5e03\u5c14\u503c"},
      {"3015", "\u672a\u77e5\u6570\u636e\u7c7b\u578b: {0}"},
      {"3030", "\u503c\u5fc5\u987b\u4ecb\u4e8e 1 \u548c 100 \u4e4b\u95f4: {0}"},
      {"3031", "\u503c\u4e0d\u80fd\u4e3a 0: {0}" },
      {"3040", "\u503c\u5fc5\u987b\u4ecb\u4e8e 0 \u548c 100 \u4e4b\u95f4: {0}"},
      {"3050", "\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a: {0}"},
      {"3060", "\u6d4b\u8bd5 \"{0}\" \u4e8b\u4ef6\u5df2\u6e05\u9664"},
      {"3070", "\u4e8b\u4ef6\u6d4b\u8bd5 \"{0}\" \u5931\u8d25: {1}"},
      {"3080", "\u6b64\u6d4b\u8bd5\u65e0\u9700\u4efb\u4f55\u53c2\u6570\u3002"},
      {"3090", "\u8bf7\u5728\u6ce8\u518c\u6b64\u4e8b\u4ef6\u524d\u8bbe\u7f6e\u76ee\u6807 {0} \u7684\u9996\u9009\u8eab\u4efd\u8bc1\u660e\u3002"},
      {"3200", "\u9608\u503c\u5fc5\u987b\u5927\u4e8e\u6700\u5c0f\u503c {0}\u3002"},
      {"3201", "\u9608\u503c\u5fc5\u987b\u5c0f\u4e8e\u6700\u5927\u503c {0}\u3002"},
      {"3300", "\u8bca\u65ad\u5ea6\u91cf\u53c2\u6570"},
      {"3301", "{0}:"},
      {"3302", "\u8bf4\u660e:"},
      {"3303", "\u5f53\u5ea6\u91cf {0} \u6307\u5b9a\u9608\u503c\u65f6, \u8b66\u544a ("},
      {"3304", ")"},
      {"3305", "\u6216\u4e25\u91cd ("},
      {"3306", ") \u6307\u793a\u5668\u5c06\u51fa\u73b0\u5728\u6027\u80fd\u7ba1\u7406\u5668\u56fe\u8868\u4e2d\u3002"},
      {"3307", "\u5f53\u5ea6\u91cf {0} \u6307\u5b9a\u9608\u503c\u65f6, \u5c06\u89e6\u53d1\u8be5\u4e8b\u4ef6\u6d4b\u8bd5\u3002" },
      {"3323", "\u5f53\u5ea6\u91cf {0} \u6307\u5b9a\u53d1\u751f\u6b21\u6570\u7684\u9608\u503c\u65f6, \u5c06\u89e6\u53d1\u8be5\u4e8b\u4ef6\u6d4b\u8bd5\u3002"},
      {"3308", "\u7b49\u4e8e" },
      {"3309", "\u4e0d\u7b49\u4e8e"},
      {"3310", "\u5927\u4e8e"},
      {"3311", "\u5927\u4e8e\u7b49\u4e8e"},
      {"3312", "\u5c0f\u4e8e"},
      {"3313", "\u5c0f\u4e8e\u7b49\u4e8e"},
      {"3318", "\u53d7\u76d1\u89c6\u7684 {0} \u76ee\u6807:"},
      {"3319", "\u76ee\u6807 {0} \u7c7b\u578b:"},
      {"3320", "\u5ea6\u91cf {0} \u6d4b\u8bd5:"}
    };
}
