/*
 * Supplies the zh_CN text for the VbonMsg messages as a ListResourceBundle whose static table maps
 * numeric string keys to messages and labels. ResourceBundle.getBundle selects this class for the
 * zh_CN locale from the VbonMsg base name. ListResourceBundle calls getContents once and answers
 * later lookups from the map it builds. The table holds the same keys in the same order as the
 * pt_BR table, so both locales resolve the same set of keys locally. Keys missing from both, such
 * as 2054 or 3017, resolve through the parent bundles of the locale chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The name must be VbonMsg_zh_CN for getBundle to match it to the zh_CN locale; any other name
 * leaves that locale served by a parent bundle.
 */
public class VbonMsg_zh_CN extends ListResourceBundle implements VbonMsgID {

  /**
   * Called by ListResourceBundle when it first needs its lookup map; every key/value pair is then
   * copied into a HashMap. After that point the library never reads the array again for this
   * bundle instance.
   */
  public Object[][] getContents() {
    // Hands back the static array directly, so all instances share one table and any change to it
    // is seen by every later bundle load.
    return contents;
  }

  static final Object contents[][] = {
      { "2001"
          , "\u670D\u52A1\u540D\u4E3A:" }

    , { "2003"
        , "\u5B9E\u7528\u7A0B\u5E8F\u7684\u53EF\u6267\u884C\u6587\u4EF6\u7684\u8DEF\u5F84\u4E3A:" }

    // EXPORT RELATED ERROR MESSAGES START

    , { "2053"
          , "\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u5BFC\u51FA\u589E\u91CF\u7C7B\u578B\u3002" }

    , { "2055"
          , "\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u7EDF\u8BA1\u7C7B\u578B\u3002" }

    , { "2056"
          , "\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u5BFC\u51FA\u7C7B\u578B\u3002" }

    , { "2057"
          , "\u5BFC\u51FA\u7684\u53C2\u6570\u6587\u4EF6\u751F\u6210\u5931\u8D25\u3002\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u5BFC\u51FA\u6587\u4EF6\u3002" }

    , { "2058"
          , "\u4E3A\u5BFC\u51FA\u751F\u6210\u53C2\u6570\u6587\u4EF6\u5931\u8D25\u3002\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u5BFC\u51FA\u6587\u4EF6\u5927\u5C0F\u3002" }

    , { "2059"
          , "\u4E3A\u5BFC\u51FA\u8BBE\u7F6E\u6240\u6709\u8005\u5931\u8D25\u3002\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u6240\u6709\u8005\u3002" }

    , { "2060"
        ,   "\u4E3A\u5BFC\u51FA\u8BBE\u7F6E\u6240\u6709\u8005\u5931\u8D25\u3002\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u6240\u6709\u8005\u3002\n"
            + "\u672A\u88AB\u6388\u4E88 EXP_FULL_DATABASE \u89D2\u8272\u7684\u7528\u6237\u53EA\u80FD\u5BFC\u51FA\u81EA\u5DF1\u7684\u5BF9\u8C61\u3002" }

    , { "2061"
          , "\u4E3A\u5BFC\u51FA\u8BBE\u7F6E\u6240\u6709\u8005\u5931\u8D25\u3002\u6307\u5B9A\u7684\u6240\u6709\u8005\u4E0D\u662F\u5BFC\u51FA\u64CD\u4F5C\u7684\u6709\u6548\u7528\u6237\u3002" }

    // EXPORT RELATED ERROR MESSAGES END

    // IMPORT RELATED ERROR MESSAGES START

    , { "2103"
          , "\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u5BFC\u5165\u589E\u91CF\u7C7B\u578B\u3002" }

    , { "2105"
          , "\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u5BFC\u5165\u7C7B\u578B\u3002" }

    , { "2106"
          , "\u751F\u6210 TCL \u811A\u672C\u6587\u4EF6\u5931\u8D25\u3002\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u5BFC\u5165\u6587\u4EF6\u3002" }

    , { "2107"
          , "\u4E3A\u5BFC\u5165\u751F\u6210\u53C2\u6570\u6587\u4EF6\u5931\u8D25\u3002\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u5BFC\u5165\u6587\u4EF6\u3002" }

    // IMPORT RELATED ERROR MESSAGES END

    // LOAD RELATED ERROR MESSAGES START
    , { "2150", "\u6307\u5B9A\u7684\u52A0\u8F7D\u65B9\u6CD5\u65E0\u6548\u3002" }

    , { "2151", "\u4E3A\u52A0\u8F7D\u8BBE\u7F6E\u884C\u5927\u5C0F\u5931\u8D25\u3002\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u884C\u5927\u5C0F\u3002" }

    , { "2152", "\u4E3A\u52A0\u8F7D\u8BBE\u7F6E\u7ED1\u5B9A\u5927\u5C0F\u5931\u8D25\u3002\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u7ED1\u5B9A\u5927\u5C0F\u3002" }

    , { "2153", "\u4E3A\u52A0\u8F7D\u8BBE\u7F6E\u8BFB\u53D6\u5927\u5C0F\u5931\u8D25\u3002\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u8BFB\u53D6\u5927\u5C0F\u3002" }

    , { "2154", "\u4E3A\u52A0\u8F7D\u751F\u6210\u53C2\u6570\u6587\u4EF6\u5931\u8D25\u3002\u6307\u5B9A\u4E86\u65E0\u6548\u7684\u63A7\u5236\u6587\u4EF6\u3002" }

    // LOAD RELATED ERROR MESSAGES END

    // VbonMsg TABLE LABELS -----------------------------------------------------
    , { "3000", "\u4E00\u822C\u4FE1\u606F" }

    , { "3001", "\u5173\u8054\u5BF9\u8C61:" }

    , { "3002", "\u9AD8\u7EA7\u9009\u9879" }

    , { "3003", "\u4E0E\u6570\u636E\u5E93\u5BF9\u8C61\u76F8\u5173\u7684\u6388\u6743" }

    , { "3004", "\u8868\u7684\u7D22\u5F15" }

    , { "3005", "\u8868\u6570\u636E\u7684\u884C\u6570" }

    , { "3006", "\u8868\u7684\u7EA6\u675F\u6761\u4EF6" }

    // Job information labels
    , { "3008", "\u4F5C\u4E1A\u4FE1\u606F" }

    , { "3009", "\u540D\u79F0:" }

    , { "3010", "\u8BF4\u660E:" }

    , { "3011", "\u64CD\u4F5C:" }

    , { "3012", "\u76EE\u6807" }

    , { "3013", "\u53C2\u6570\u6587\u4EF6\u5185\u5BB9" }

    // Common short words like YES, NO
    , { "3014", "\u662F" }

    , { "3015", "\u5426" }

    , { "3016", "\u65E0" }

    , { "3018", "\u7ACB\u5373\u63D0\u4EA4\u4F5C\u4E1A" }

    , { "3019", "\u5C06\u4F5C\u4E1A\u4FDD\u5B58\u5230\u4F5C\u4E1A\u5E93" }

    , { "3020", "\u7ACB\u5373\u63D0\u4EA4\u4F5C\u4E1A\u5E76\u5C06\u5176\u6DFB\u52A0\u5230\u4F5C\u4E1A\u5E93" }

    , { "3021", "\u5B57\u8282" }

    , { "3022", "\u8BB0\u5F55\u957F\u5EA6:" }

    , { "3023", "\u7F13\u51B2\u533A\u5927\u5C0F:" }

    , { "3024", "\u589E\u91CF\u7C7B\u578B:" }

    , { "3025", "\u771F" }

    , { "3026", "\u5047" }

    // VbonMsg TABLE LABELS END -------------------------------------------------

    // EXPORT RELATED MESSAGES START

    , { "3250", "\u5BFC\u51FA\u6587\u4EF6:" }

    , { "3251", "\u5BFC\u51FA\u6587\u4EF6\u5927\u5C0F:" }

    , { "3252", "\u5BFC\u51FA\u7C7B\u578B:" }

    , { "3253", "\u6570\u636E\u5E93" }

    , { "3254", "\u7528\u6237" }

    , { "3255", "\u8868" }

    , { "3256", "\u5BFC\u51FA\u5BF9\u8C61:" }

    , { "3257", "\u7EDF\u8BA1\u7C7B\u578B:" }

    , { "3258", "\u4F30\u8BA1" }

    , { "3259", "\u8BA1\u7B97" }

    , { "3260", "\u76F4\u63A5:" }

    , { "3261", "\u65E5\u5FD7\u6587\u4EF6:" }

    , { "3262", "\u5BFC\u51FA\u6570\u636E\u7684\u8BFB\u53D6\u4E00\u81F4\u6027\u89C6\u56FE:" }

    , { "3263", "\u5408\u5E76\u5BFC\u5165\u533A:" }

    , { "3264", "\u5B8C\u6210" }

    , { "3265", "\u7D2F\u79EF" }

    , { "3266", "\u589E\u91CF" }

    , { "3277", "\u8BB0\u5F55:" }

    , { "3278", "\u67E5\u8BE2:" }

    , { "3279", "\u5BFC\u51FA" }

    , { "3280"
          , "\u65E0\u6CD5\u627E\u5230 EXPORT \u5B9E\u7528\u7A0B\u5E8F" }

    , { "3526"
          , "\u5BFC\u51FA\u6BCF\u4E2A\u5BF9\u8C61\u7684\u53EA\u8BFB\u4E8B\u52A1\u5904\u7406\u4E2D\u6570\u636E\u7684\u8BFB\u53D6\u4E00\u81F4\u6027\u89C6\u56FE:" }

    // EXPORT RELATED MESSAGES END

    // IMPORT RELATED MESSAGES START
    , { "3500", "\u5BFC\u5165\u6587\u4EF6:" }

    , { "3501", "\u5BFC\u5165\u6587\u4EF6\u5927\u5C0F:" }

    , { "3502", "\u5BFC\u5165\u7C7B\u578B:" }

    , { "3503", "\u6570\u636E\u5E93" }

    , { "3504", "\u7528\u6237" }

    , { "3505", "\u8868" }

    , { "3506", "\u6574\u4E2A\u5BFC\u5165\u6587\u4EF6" }

    , { "3507", "\u5BFC\u5165\u5BF9\u8C61:" }

    , { "3508", "\u81EA\u7528\u6237:" }

    , { "3509", "\u5230\u7528\u6237:" }

    , { "3510", "\u8868:" }

    , { "3511", "\u7D22\u5F15\u6587\u4EF6:" }

    , { "3512", "\u65E5\u5FD7\u6587\u4EF6:" }

    , { "3513", "\u5FFD\u7565\u5BF9\u8C61\u521B\u5EFA\u9519\u8BEF:" }

    , { "3514", "\u8DF3\u8FC7\u4E0D\u53EF\u7528\u7684\u7D22\u5F15:" }

    , { "3515", "\u8986\u76D6\u5DF2\u6709\u7684\u6570\u636E\u6587\u4EF6:" }

    , { "3516", "\u6BCF\u6B21\u63D2\u5165\u6570\u7EC4\u540E\u63D0\u4EA4:" }

    , { "3517", "\u7CFB\u7EDF" }

    , { "3520", "\u5206\u6790:" }

    , { "3521", "\u91CD\u65B0\u8BA1\u7B97\u7EDF\u8BA1\u4FE1\u606F:" }

    , { "3518", "\u6062\u590D" }

    , { "3522", "\u5BFC\u5165" }

    , { "3519", "\u4ECE TOID \u6BD4\u8F83\u4E2D\u6392\u9664\u7684\u7C7B\u578B:" }

    , { "3523"
          , "\u65E0\u6CD5\u627E\u5230 IMPORT \u5B9E\u7528\u7A0B\u5E8F" }

    // IMPORT RELATED MESSAGES END

    , { "3524"
          , "\u5BFC\u5165\u6D41\u7684\u4E00\u822C\u5143\u6570\u636E:" }

    , { "3525"
          , "\u5BFC\u5165\u6D41\u7684\u5B9E\u4F8B\u5316\u5143\u6570\u636E:" }

    // LOAD RELATED MESSAGES START
    , { "3750", "\u63A7\u5236\u6587\u4EF6:" }

    , { "3551", "\u6570\u636E\u6587\u4EF6:" }

    , { "3552", "\u52A0\u8F7D\u65B9\u6CD5:" }

    , { "3553", "\u5E38\u89C4" }

    , { "3554", "\u76F4\u63A5" }

    , { "3555", "\u5E76\u884C\u76F4\u63A5" }

    , { "3556", "\u8981\u4ECE\u8D77\u59CB\u5904\u8DF3\u8FC7\u7684\u8BB0\u5F55:" }

    , { "3557", "\u7B2C\u4E00\u6B21\u8DF3\u8FC7\u540E\u8981\u88C5\u8F7D\u7684\u8BB0\u5F55:" }

    , { "3558", "\u5BFC\u81F4\u88C5\u8F7D\u7EC8\u6B62\u7684\u6700\u5927\u63D2\u5165\u9519\u8BEF\u6570:" }

    , { "3559", "\u5BFC\u81F4\u88C5\u8F7D\u7EC8\u6B62\u7684\u6700\u5927\u4E22\u5F03\u8BB0\u5F55\u6570:" }

    , { "3560", "\u8DF3\u8FC7\u4E0D\u53EF\u7528\u7684\u7D22\u5F15:" }

    , { "3561", "\u8DF3\u8FC7\u7D22\u5F15\u7EF4\u62A4:" }

    , { "3562", "\u884C\u6570/\u63D0\u4EA4:" }

    , { "3563", "\u7ED1\u5B9A\u6570\u7EC4\u7684\u6700\u5927\u5927\u5C0F:" }

    , { "3564", "\u8BFB\u53D6\u7F13\u51B2\u533A\u7684\u6700\u5927\u5927\u5C0F:" }

    , { "3565", "\u574F\u6587\u4EF6:" }

    , { "3566", "\u4E22\u5F03\u6587\u4EF6:" }

    , { "3567", "\u65E5\u5FD7\u6587\u4EF6:" }

    , { "3568", "\u4E34\u65F6\u6BB5\u8986\u76D6\u7684\u6570\u636E\u5E93\u6587\u4EF6:" }

    , { "3569", "\u52A0\u8F7D" }

    , { "3570"
          , "\u65E0\u6CD5\u627E\u5230 LOAD \u5B9E\u7528\u7A0B\u5E8F" }

   // LOAD RELATED MESSAGES END
};

}
