package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class when the requested locale is zh_CN, based on the class-name suffix.
 * getString on a key this table lacks falls back along the parent chain before it throws
 * MissingResourceException.
 */
public class VtlMsg_zh_CN extends ListResourceBundle implements VtlMsgID
{
  /**
   * Hands out the static array itself. It is loaded into a cached map once, so edits to the array
   * made after that point are not seen by lookups.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Rows are {key, text} pairs whose text is a String. "3400" stays plain ASCII and "3281" mixes
   * escaped text with an ASCII phrase, as in the pt_BR table.
   */
  static final Object[][] contents = {

    {"3000", "\u5B9E\u4F53\u5316\u89C6\u56FE\u65E5\u5FD7"},
    {"3001", "\u7D22\u5F15"},
    {"3002", "\u7A0B\u5E8F\u5305"},
    {"3003", "\u8FC7\u7A0B"},
    {"3004", "\u540C\u4E49\u8BCD"},
    {"3005", "\u8868"},
    {"3006", "\u89E6\u53D1\u5668"},
    {"3007", "\u89C6\u56FE"},
    {"3008", "\u8C03\u5EA6"},
    {"3050", "\u8868"},
    {"3051", "\u89C6\u56FE"},
    {"3052", "\u7D22\u5F15"},
    {"3053", "\u540C\u4E49\u8BCD"},
    {"3054", "\u7A0B\u5E8F\u5305"},
    {"3055", "\u7A0B\u5E8F\u5305\u4F53"},
    {"3056", "\u51FD\u6570"},
    {"3057", "\u8FC7\u7A0B"},
    {"3058", "\u89E6\u53D1\u5668"},
    {"3059", "\u5B9E\u4F53\u5316\u89C6\u56FE"},
    {"3080", "\u5C31\u7EEA"},
    {"3081", "\u6B63\u5728\u8BBF\u95EE\u6570\u636E\u5E93..."},
    {"3082", "\u6B63\u5728\u5E94\u7528\u7BA1\u7406\u8BF7\u6C42..."},
    {"3083", "\u6B63\u5728\u6302\u8D77\u590D\u5236\u64CD\u4F5C..."},
    {"3084", "\u6B63\u5728\u6062\u590D\u590D\u5236\u6D3B\u52A8..."},
    {"3085", "\u6B63\u5728\u4ECE\u6570\u636E\u5E93\u4E2D\u79FB\u53BB\u5BF9\u8C61..."},
    {"3086", "\u5C06\u5EF6\u8FDF\u4E8B\u52A1\u5904\u7406\u63A8\u5165\u5230"},
    {"3200", "\u7F16\u8F91"},
    {"3201", "\u9996\u9009\u9879..."},
    {"3210", "\u5BFC\u822A\u52A9\u624B"},
    {"3220", "\u7EC4"},
    {"3221", "\u4E3B\u4F53"},
    {"3222", "\u521B\u5EFA..."},
    {"3223", "\u6DFB\u52A0\u5BF9\u8C61..."},
    {"3224", "\u5B9E\u4F53\u5316\u89C6\u56FE"},
    {"3225", "\u5237\u65B0\u7EC4"},
    {"3230", "\u6A21\u677F"},
    {"3231", "\u590D\u5236..."},
    {"3232", "\u6BD4\u8F83..."},
    {"3233", "\u6DFB\u52A0"},
    {"3234", "\u5BF9\u8C61..."},
    {"3235", "\u53C2\u6570..."},
    {"3236", "\u5DF2\u6388\u6743\u7528\u6237..."},
    {"3237", "\u5B9E\u4F8B\u5316..."},
    {"3238", "\u5220\u9664\u5B9E\u4F8B\u5316\u7AD9\u70B9..."},
    {"3250", "\u521B\u5EFA\u5B9E\u4F53\u5316\u89C6\u56FE..."},
    {"3251", "\u521B\u5EFA\u5B9E\u4F53\u5316\u89C6\u56FE\u65E5\u5FD7..."},
    {"3260", "\u521B\u5EFA\u5DF2\u8C03\u5EA6\u7684\u94FE\u63A5..."},
    {"3261", "\u521B\u5EFA\u672C\u5730\u4F5C\u4E1A..."},
    {"3270", "\u8BBE\u7F6E"},
    {"3271", "\u4E3B\u4F53\u7AD9\u70B9..."},
    {"3272", "\u5B9E\u4F53\u5316\u89C6\u56FE\u7AD9\u70B9..."},
    {"3273", "\u5B9E\u4F53\u5316\u89C6\u56FE\u65E5\u5FD7..."},
    {"3280", "\u76EE\u5F55"},
    {"3281", "\u5173\u4E8E Replication Manager"},
    {"3290", "\u8BBE\u7F6E\u5411\u5BFC..."},
    {"3291", "\u521B\u5EFA\u4E3B\u4F53\u7EC4..."},
    {"3292", "\u521B\u5EFA\u5B9E\u4F53\u5316\u89C6\u56FE\u7EC4..."},
    {"3293", "\u521B\u5EFA\u5237\u65B0\u7EC4..."},
    {"3294", "\u521B\u5EFA\u5DF2\u8C03\u5EA6\u7684\u94FE\u63A5..."},
    {"3295", "\u521B\u5EFA\u6A21\u677F..."},
    {"3296", "\u8131\u673A\u5B9E\u4F8B\u5316\u6587\u4EF6\u751F\u6210..."},
    {"3300", "\u521B\u5EFA/\u4FEE\u6539\u6A21\u677F..."},
    {"3301", "\u914D\u7F6E\u591A\u4E2A\u5B9E\u4F53\u5316\u89C6\u56FE\u7AD9\u70B9..."},
    {"3302", "\u521B\u5EFA/\u4FEE\u6539\u5B9E\u4F53\u5316\u89C6\u56FE\u65E5\u5FD7..."},
    {"3303", "\u6A21\u677F\u5B9E\u4F8B\u5316..."},
    {"3400", "Oracle Replication Manager"},
    {"3401", "\u590D\u5236"}
  };
}
