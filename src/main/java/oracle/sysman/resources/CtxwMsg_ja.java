/*
 * Supplies Japanese message and label text as a ListResourceBundle that maps numeric string keys
 * to string values. The static contents table is the only data; getContents hands it to the
 * ListResourceBundle machinery, which answers getString and getObject lookups by key. The _ja
 * suffix lets ResourceBundle.getBundle choose this class for a Japanese locale under the base name
 * CtxwMsg, and keys not found here are looked up in the parent bundle, if one exists. Nothing in
 * the class keeps state beyond the table, and the row order of the table does not affect lookups.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// Referenced classes of package oracle.sysman.resources:
//            CtxwMsgID

public class CtxwMsg_ja extends ListResourceBundle
    implements CtxwMsgID
{

    /**
     * Left empty, since ResourceBundle.getBundle creates bundle classes by reflection through a
     * public no-argument constructor. Adding required parameters or making it non-public would
     * stop getBundle from loading this locale, and lookups would fall back to another bundle or
     * fail with MissingResourceException. All setup happens in the inherited ListResourceBundle
     * code, which reads the table only through getContents.
     */
    public CtxwMsg_ja()
    {
    }

    /**
     * This is the single hook ListResourceBundle needs: it turns the returned rows into its
     * key-to-value lookup. Each row must be a two-element array whose first element is a String
     * key and whose second is the value. Lookups run by key, not by row position, so rows can
     * appear in any order. For example, key "1006" sits after "1001" and before "1002" and still
     * resolves normally.
     */
    public Object[][] getContents()
    {
        // Returns the static table itself rather than building a new array, so every instance and
        // every call share the same rows.
        return contents;
    }

    /**
     * Rows are grouped only loosely by key range, and lookups do not depend on their order or
     * sorting. Values are stored verbatim, including the parts the table does not interpret. Some
     * values hold placeholders in java.text.MessageFormat syntax: "1598" uses {0} and {1}, and
     * "1613" uses {0}, {1} and {2}. The table performs no substitution. If such a value is passed
     * through MessageFormat, a literal single quote in it must be doubled, whereas the double
     * quotes around placeholders here pass through unchanged. Some values contain newline escapes,
     * as in "1607", "1613" and "1616". Others carry an ampersand letter in parentheses, or a tab
     * followed by key text, as in "6005". Leading and trailing spaces are kept, as in "5199". Each
     * value under keys "1497" to "1517" is itself a key present in this table; for example, "1497"
     * holds "1597" and "1517" holds "1621".
     */
    static final Object contents[][] = {
        {
            "1000", "Oracle Text Manager\u30D0\u30FC\u30B8\u30E7\u30F3\u60C5\u5831"
        }, {
            "1001", "Oracle Text Manager"
        }, {
            "1006", "Text Manager"
        }, {
            "1002", "\u30D0\u30FC\u30B8\u30E7\u30F39.0"
        }, {
            "1003", "\u88FD\u54C1"
        }, {
            "1004", "Copyright (c) 1999, 2004, Oracle."
        }, {
            "1005", "All Rights Reserved"
        }, {
            "1497", "1597"
        }, {
            "1498", "1598"
        }, {
            "1499", "1599"
        }, {
            "1500", "1600"
        }, {
            "1501", "1601"
        }, {
            "1502", "1602"
        }, {
            "1503", "1603"
        }, {
            "1504", "1604"
        }, {
            "1505", "1606"
        }, {
            "1506", "1607"
        }, {
            "1507", "1608"
        }, {
            "1508", "1609"
        }, {
            "1509", "1610"
        }, {
            "1510", "1611"
        }, {
            "1511", "1613"
        }, {
            "1512", "1615"
        }, {
            "1517", "1621"
        }, {
            "1513", "1616"
        }, {
            "1514", "1617"
        }, {
            "1515", "1619"
        }, {
            "1516", "1620"
        }, {
            "1597", "\u53E5\"{0}\"\u306F\u524A\u9664\u3055\u308C\u307E\u3059\u3002\u524A\u9664\u3092\u53D6\u308A\u6D88\u3055\u306A\u3044\u3068\u3001\u7DE8\u96C6\u306F\u8A31\u53EF\u3055\u308C\u307E\u305B\u3093\u3002"
        }, {
            "1598", "\u53E5\"{0}\"\u306F\"{1}\"\u306B\u540D\u524D\u304C\u5909\u66F4\u3055\u308C\u307E\u3059\u3002\u540D\u524D\u306E\u5909\u66F4\u3092\u53D6\u308A\u6D88\u3059\u304B\u3001\u307E\u305F\u306F\u9069\u7528\u3057\u306A\u3044\u3068\u3001\u7DE8\u96C6\u306F\u8A31\u53EF\u3055\u308C\u307E\u305B\u3093\u3002"
        }, {
            "1599", "\u7D22\u5F15\"{0}\"\u3092\u524A\u9664\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "1601", "\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\"{0}\"\u3092\u524A\u9664\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "1602", "\u30B5\u30FC\u30D0\u30FC\"{0}\"\u3092\u505C\u6B62\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "1603", "\u30B9\u30C8\u30A2\u30C9\u30FB\u30AF\u30A8\u30EA\u30FC\"{0}\"\u3092\u524A\u9664\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "1604", "\u30B7\u30BD\u30FC\u30E9\u30B9\"{0}\"\u3092\u524A\u9664\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "1605", "\u53E5\u540D\"{0}\"\u3092\"{1}\"\u306B\u5909\u66F4\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "1606", "\u53E5\"{0}\"\u3092\u524A\u9664\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "1600", "\u7D22\u5F15\u30BB\u30C3\u30C8\"{0}\"\u3092\u524A\u9664\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "1607", "\u53E5\"{0}\"\u306B\u306F\u73FE\u5728\n\"{1}\"\u3078\u306E\u5909\u66F4\u304C\u3042\u308A\u307E\u3059\u3002"
        }, {
            "1608", "\u53E5\"{0}\"\u3078\u306E\u5909\u66F4\u3092\u3059\u3079\u3066\u53D6\u308A\u6D88\u3057\u307E\u3059\u304B\u3002"
        }, {
            "1609", "\u53E5\"{1}\"\u3078\u306E \"{0}\"\u5909\u66F4\u306E\u307F\u53D6\u308A\u6D88\u3057\u307E\u3059\u304B\u3002"
        }, {
            "1610", "CREATE INDEX\u64CD\u4F5C\u306F\u7D22\u5F15\u306B\u5BFE\u3059\u308B{0}\u3092\u5B8C\u4E86\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002\u3053\u306E\u64CD\u4F5C\u3092\u518D\u5B9F\u884C\u3057\u306A\u3044\u3068\u3001\u7D22\u5F15\u3092\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093\u3002"
        }, {
            "1611", "CREATE INDEX\u304C{0}\u3092\u5B8C\u4E86\u3067\u304D\u306A\u304B\u3063\u305F\u305F\u3081\u3001\u3053\u306ERESUME\u64CD\u4F5C\u304C\u5FC5\u8981\u3067\u3059\u3002"
        }, {
            "1612", "\u6B21\u306E\u6587\u306F\u6B63\u3057\u304F\u5B9F\u884C\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F\u3002"
        }, {
            "1613", "\u30A8\u30E9\u30FC\u306E\u8A73\u7D30\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u3001\u30CA\u30D3\u30B2\u30FC\u30BF\u30FB\u30C4\u30EA\u30FC\u306B\u79FB\u52D5\u3057\u3066\u6B21\u306E\u64CD\u4F5C\u3092\u884C\u3044\u307E\u3059\u3002\n- \u300C\u30AD\u30E5\u30FC\u300D\u3001\u300C\u30A8\u30E9\u30FC\u300D\u3001\u300C{0}\u300D\u306E\u9806\u306B\u958B\u304D\u307E\u3059\u3002\n- \u7D22\u5F15\u540D{1}\u3068\u3001\u73FE\u5728\u306E\u304A\u3088\u305D\u306E\u30BF\u30A4\u30E0\u30B9\u30BF\u30F3\u30D7{2}\u3067\u30A8\u30E9\u30FC\u3092\u7279\u5B9A\u3057\u307E\u3059\u3002\n- \u30A8\u30E9\u30FC\u3092\u9078\u629E\u3057\u3001\u300C\u8868\u793A\u300D\u30E1\u30CB\u30E5\u30FC\u307E\u305F\u306F\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8\u30FB\u30E1\u30CB\u30E5\u30FC\u304B\u3089\u300C\u30A8\u30E9\u30FC\u8A73\u7D30\u300D\u3092\u9078\u629E\u3057\u307E\u3059\u3002"
        }, {
            "1614", "\u5C5E\u6027\u30BB\u30AF\u30B7\u30E7\u30F3\u30FB\u30BF\u30B0\u306F\u3001<tag@attribute>\u3068\u8A18\u8FF0\u3057\u307E\u3059"
        }, {
            "1615", "\u9805\u76EE\"{0}\"\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002{1}"
        }, {
            "1621", "\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u540D\"{0}.{1}\"\u306F\u3059\u3067\u306B\u4F7F\u7528\u3055\u308C\u3066\u3044\u307E\u3059\u3002\u4E00\u610F\u306E\u540D\u524D\u3092\u4F7F\u7528\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "1616", "\u3053\u306E\u64CD\u4F5C\u306B\u306F\u591A\u5C11\u6642\u9593\u304C\u304B\u304B\u308A\u307E\u3059\u3002\n\n\u30CA\u30EC\u30C3\u30B8\u30FB\u30D9\u30FC\u30B9\u3092\u30B7\u30BD\u30FC\u30E9\u30B9\"{0}\"\u3067\u62E1\u5F35\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }, {
            "1617", "\u7D22\u5F15\u306E{0}\u306B\u306F\u3001\u6642\u9593\u304C\u304B\u304B\u308B\u5834\u5408\u304C\u3042\u308A\u307E\u3059\u3002\u5BFE\u8A71\u5F0F\u306E{0}\u306E\u304B\u308F\u308A\u306B\u3001Oracle Enterprise Manager\u30B3\u30F3\u30BD\u30FC\u30EB\u3092\u4F7F\u7528\u3057\u3066\u3001\u30B8\u30E7\u30D6\u3092\u767A\u884C\u3067\u304D\u307E\u3059\u3002\u30B8\u30E7\u30D6\u30FB\u30B7\u30B9\u30C6\u30E0\u3067\u306F\u3001{1}\u3092\u4F5C\u6210\u3001\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u304A\u3088\u3073\u767A\u884C\u3067\u304D\u307E\u3059\u3002 [SQL\u8868\u793A]\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u6B63\u78BA\u306A\u69CB\u6587\u3092\u8868\u793A\u307E\u305F\u306F\u30B3\u30D4\u30FC\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "1619", "\u3053\u306E\u30B8\u30E7\u30D6\u306F{0}\u3092\u5B9F\u884C\u3057\u3066\u30B7\u30BD\u30FC\u30E9\u30B9\u3092\u30A4\u30F3\u30DD\u30FC\u30C8\u307E\u305F\u306F\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8\u3057\u307E\u3059\u3002 \n\n{0}\u306E\u4F7F\u7528\u306B\u3064\u3044\u3066\u306F\u3001\u300EOracle interMedia Text\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u300F\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "1620", "\u3053\u306E\u30B8\u30E7\u30D6\u306F{0}\u3092\u5B9F\u884C\u3057\u3066\u30CA\u30EC\u30C3\u30B8\u30FB\u30D9\u30FC\u30B9\u3092\u62E1\u5F35\u307E\u305F\u306F\u56DE\u5FA9\u3057\u307E\u3059\u3002 \n\n{0}\u306E\u4F7F\u7528\u306B\u3064\u3044\u3066\u306F\u3001\u300EOracle interMedia Text\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u300F\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "1618", "\u6CE8\u610F: ctx_ddl.sync_index\u3067\u306F\u3001\u30EA\u30EA\u30FC\u30B98.1.6\u304A\u3088\u30738.1.7\u306E\u30E1\u30E2\u30EA\u30FC\u4ED5\u69D8\u306F\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u307E\u305B\u3093\u3002\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30E1\u30E2\u30EA\u30FC\u304C\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002"
        }, {
            "2000", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3054\u3068\u306B\u8868\u793A(&O)"
        }, {
            "2001", "\u30B9\u30AD\u30FC\u30DE\u3054\u3068\u306B\u8868\u793A(&S)"
        }, {
            "2002", "Oracle Text Manager\u30D0\u30FC\u30B8\u30E7\u30F3\u60C5\u5831(&A)..."
        }, {
            "2003", "\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5"
        }, {
            "2004", "\u518D\u958B(&M)..."
        }, {
            "2005", "\u540C\u671F\u5316(&S)..."
        }, {
            "2006", "\u6700\u9069\u5316(&O)..."
        }, {
            "2007", "\u9AD8\u901F(&F)"
        }, {
            "2008", "\u3059\u3079\u3066(&L)..."
        }, {
            "2010", "\u7DE8\u96C6..."
        }, {
            "2011", "\u524A\u9664"
        }, {
            "3000", "\u672A\u5B9A\u7FA9"
        }, {
            "3001", "\u4E00\u822C\u969C\u5BB3"
        }, {
            "3002", "\u3053\u306E\u30EA\u30EA\u30FC\u30B9\u3067\u306F\u3001\u3053\u306E\u6A5F\u80FD\u3092\u5B9F\u88C5\u3057\u3066\u3044\u307E\u305B\u3093"
        }, {
            "3003", "\u3053\u306E\u30EA\u30EA\u30FC\u30B9\u3067\u306FinterMedia Text Management\u306E\u30C7\u30FC\u30BF\u30FB\u30C7\u30A3\u30AF\u30B7\u30E7\u30CA\u30EA\u306E\u6240\u6709\u8005\u306ECTXSYS\u306E\u307F\u3092\u30B5\u30DD\u30FC\u30C8\u3057\u3066\u3044\u307E\u3059\u3002CTXSYS\u3067\u518D\u5EA6\u30ED\u30B0\u30A4\u30F3\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "3004", "Oracle interMedia\u304C\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002Text Manager\u3092\u4F7F\u7528\u3059\u308B\u524D\u306B\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9CD\u304B\u3089Oracle interMedia\u3092\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "3005", "\u7D22\u5F15\u30BB\u30C3\u30C8\u306E\u3059\u3079\u3066\u306E\u7D22\u5F15\u306F\u3001\u540C\u3058\u8868\u306E\u5217\u3092\u4F7F\u7528\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
        }, {
            "3006", "\u4EE5\u524D\u306E\u30D1\u30E9\u30E1\u30FC\u30BF\u5024\u304C\u3059\u3079\u3066\u5931\u308F\u308C\u307E\u3059\u3002\u7D9A\u884C\u3057\u307E\u3059\u304B\u3002"
        }, {
            "3007", "\u30DE\u30EB\u30C1\u30EC\u30AF\u30B5\u30FC\u306E\u8868\u793A\u30B5\u30DD\u30FC\u30C8\u306F\u3001Oracle9i\u3067\u958B\u59CB\u3055\u308C\u307E\u3059\u3002"
        }, {
            "3008", "\u30B9\u30BF\u30F3\u30C9\u30A2\u30ED\u30F3\u30FB\u30E2\u30FC\u30C9\u306E\u30C4\u30EA\u30FC\u306B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304C\u8FFD\u52A0\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\u30B9\u30BF\u30F3\u30C9\u30A2\u30ED\u30F3\u30FB\u30E2\u30FC\u30C9\u3067Enterprise Manager\u30B3\u30F3\u30BD\u30FC\u30EB\u3092\u4F7F\u7528\u3057\u3066\u3001Text Manager\u3092\u5B9F\u884C\u3059\u308B\u524D\u306B\u30C4\u30EA\u30FC\u306B1\u3064\u4EE5\u4E0A\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u8FFD\u52A0\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "3050", "\u8868"
        }, {
            "3060", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"
        }, {
            "3051", "\u8868"
        }, {
            "3061", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"
        }, {
            "3062", "\u4F5C\u6210\u64CD\u4F5C\u306E\u518D\u958B"
        }, {
            "3063", "\u6700\u9069\u5316\u64CD\u4F5C"
        }, {
            "3064", "\u540C\u671F\u5316\u64CD\u4F5C"
        }, {
            "4000", "\u7D22\u5F15"
        }, {
            "4000", "\u7D22\u5F15"
        }, {
            "4001", "\u7D22\u5F15"
        }, {
            "4002", "\u4E00\u822C"
        }, {
            "4003", "\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9 / \u5C5E\u6027"
        }, {
            "4024", "\u300C\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u300D\u5217"
        }, {
            "4028", "CONTEXT\u7D22\u5F15"
        }, {
            "4029", "CTXCAT\u7D22\u5F15"
        }, {
            "4025", "\u7D22\u5F15\u30BB\u30C3\u30C8"
        }, {
            "4026", "\u7D22\u5F15\u30BB\u30C3\u30C8"
        }, {
            "4027", "\u7D22\u5F15\u30BB\u30C3\u30C8\u540D:"
        }, {
            "4022", "\u30AA\u30D7\u30B7\u30E7\u30F3"
        }, {
            "4005", "\u540D\u524D(&N):"
        }, {
            "4004", "\u30B9\u30AD\u30FC\u30DE(&S):"
        }, {
            "4006", "\u30B9\u30AD\u30FC\u30DE(&C):"
        }, {
            "4007", "\u8868(&T):"
        }, {
            "4008", "\u30C6\u30AD\u30B9\u30C8\u5217(&X):"
        }, {
            "4009", "\u30C6\u30AD\u30B9\u30C8\u30FB\u30AD\u30FC"
        }, {
            "4010", "\u884C\u756A\u53F7:"
        }, {
            "4011", "\u8AAC\u660E:"
        }, {
            "4012", "\u30B9\u30C6\u30FC\u30BF\u30B9:"
        }, {
            "4023", "\u5931\u6557: "
        }, {
            "4013", "\u7F6E\u63DB"
        }, {
            "4014", "\u30C7\u30FC\u30BF\u30FB\u30B9\u30C8\u30A2(&D):"
        }, {
            "4015", "\u30D5\u30A3\u30EB\u30BF(&F):"
        }, {
            "4089", "\u7D22\u5F15\u30BB\u30C3\u30C8(&I):"
        }, {
            "4016", "\u30EC\u30AF\u30B5\u30FC(&L):"
        }, {
            "4017", "\u30EF\u30FC\u30C9\u30FB\u30EA\u30B9\u30C8(&W):"
        }, {
            "4018", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30EA\u30B9\u30C8(&T):"
        }, {
            "4019", "\u8A18\u61B6\u57DF(&R):"
        }, {
            "4020", "\u30BB\u30AF\u30B7\u30E7\u30F3\u30FB\u30B0\u30EB\u30FC\u30D7(&S):"
        }, {
            "4021", "\u30EF\u30FC\u30C9:"
        }, {
            "4037", "\u30E1\u30E2\u30EA\u30FC\u4F7F\u7528:"
        }, {
            "4038", "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30E1\u30E2\u30EA\u30FC\u306E\u4F7F\u7528(&U)"
        }, {
            "4039", "\u30E1\u30E2\u30EA\u30FC\u4F7F\u7528\u306E\u8A2D\u5B9A(&M):"
        }, {
            "4040", "\u300C\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u56FA\u6709\u300D\u5217"
        }, {
            "4041", "INSO\u30D5\u30A3\u30EB\u30BF"
        }, {
            "4042", "\u30DE\u30EB\u30C1\u30EC\u30AF\u30B5\u30FC"
        }, {
            "4043", "\u8907\u6570\u30B9\u30C8\u30C3\u30D7\u30FB\u30EA\u30B9\u30C8"
        }, {
            "4044", "format\u5217(&F):"
        }, {
            "4045", "charset\u5217(&C):"
        }, {
            "4046", "\u8A00\u8A9E\u5217(&L):"
        }, {
            "4074", "\u8868\u9818\u57DF(&B):"
        }, {
            "4075", "STORAGE\u53E5:"
        }, {
            "4047", "\u79FB\u5165(&P)"
        }, {
            "4048", "\u518D\u958B(&R)"
        }, {
            "4049", "\u540C\u671F\u5316(\u30D0\u30C3\u30C1DML\u306E\u66F4\u65B0\u3092\u5B9F\u884C)"
        }, {
            "4082", "\u540C\u671F\u5316"
        }, {
            "4083", "\u6700\u9069\u5316"
        }, {
            "4077", "< \u7D22\u5F15\u30BB\u30C3\u30C8\u306E\u9078\u629E >"
        }, {
            "4078", "< \u8868\u306E\u9078\u629E >"
        }, {
            "4079", "< \u5217\u306E\u9078\u629E >"
        }, {
            "4076", "< \u30C7\u30D5\u30A9\u30EB\u30C8 >"
        }, {
            "4050", "<\u65B0\u898F\u306E\u30B9\u30C8\u30C3\u30D7\u30FB\u30EF\u30FC\u30C9>"
        }, {
            "4051", "<\u65B0\u898F\u306E\u30B9\u30C8\u30C3\u30D7\u30FB\u30BB\u30AF\u30B7\u30E7\u30F3>"
        }, {
            "4052", "<\u65B0\u898F\u30BB\u30AF\u30B7\u30E7\u30F3>"
        }, {
            "4053", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30EF\u30FC\u30C9\u3092\u8FFD\u52A0(&W)"
        }, {
            "4054", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30BB\u30AF\u30B7\u30E7\u30F3\u3092\u8FFD\u52A0(&S)"
        }, {
            "4055", "\u30BB\u30AF\u30B7\u30E7\u30F3\u3092\u8FFD\u52A0(&S)"
        }, {
            "4056", "\u9AD8\u901F        (\u30AC\u30D9\u30FC\u30B8\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306A\u3057)"
        }, {
            "4057", "\u3059\u3079\u3066"
        }, {
            "4080", "\u30C8\u30FC\u30AF\u30F3"
        }, {
            "4058", "\u6700\u5927\u6642\u9593:"
        }, {
            "4081", "\u30C8\u30FC\u30AF\u30F3\u540D:"
        }, {
            "4059", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30EF\u30FC\u30C9\u307E\u305F\u306F\u30B9\u30C8\u30C3\u30D7\u30FB\u30BB\u30AF\u30B7\u30E7\u30F3\u3092\u8FFD\u52A0"
        }, {
            "4060", "\u30EF\u30FC\u30C9"
        }, {
            "4061", "\u30BB\u30AF\u30B7\u30E7\u30F3"
        }, {
            "4062", "CREATION FAILURE"
        }, {
            "4063", "\u30AA\u30F3\u30E9\u30A4\u30F3(&O) (ALTER\u5B9F\u884C\u4E2D\u306B\u7D22\u5F15\u306E\u554F\u5408\u305B\u53EF\u80FD)"
        }, {
            "4064", "\u7D22\u5F15\u4E0A"
        }, {
            "4065", "RESUME\u30AA\u30D7\u30B7\u30E7\u30F3"
        }, {
            "4066", "SYNCHRONIZE\u30AA\u30D7\u30B7\u30E7\u30F3"
        }, {
            "4067", "OPTIMIZE\u30AA\u30D7\u30B7\u30E7\u30F3"
        }, {
            "4068", "\u30E1\u30E2\u30EA\u30FC"
        }, {
            "4069", "\u7F6E\u63DB\u4E2D\u306E\u30E1\u30E2\u30EA\u30FC\u4F7F\u7528"
        }, {
            "4070", "\u5206"
        }, {
            "4071", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30EA\u30B9\u30C8\u306E\u5909\u66F4\u4E2D\u306F\u3001\u30B9\u30C8\u30C3\u30D7\u30FB\u30EF\u30FC\u30C9\u3092\u8FFD\u52A0\u3067\u304D\u307E\u305B\u3093\u3002\u30BB\u30AF\u30B7\u30E7\u30F3\u30FB\u30B0\u30EB\u30FC\u30D7\u306E\u5909\u66F4\u4E2D\u306F\u3001\u30BB\u30AF\u30B7\u30E7\u30F3\u3092\u8FFD\u52A0\u3067\u304D\u307E\u305B\u3093\u3002"
        }, {
            "4072", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30EF\u30FC\u30C9\u306E\u8FFD\u52A0\u4E2D\u306F\u5909\u66F4\u3067\u304D\u307E\u305B\u3093"
        }, {
            "4073", "\u30BB\u30AF\u30B7\u30E7\u30F3\u306E\u8FFD\u52A0\u4E2D\u306F\u5909\u66F4\u3067\u304D\u307E\u305B\u3093"
        }, {
            "4100", "\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9"
        }, {
            "4101", "\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9"
        }, {
            "4120", "\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u306E\u7F6E\u63DB(&R)"
        }, {
            "4102", "\u30C7\u30FC\u30BF\u30FB\u30B9\u30C8\u30A2"
        }, {
            "4103", "\u30D5\u30A3\u30EB\u30BF"
        }, {
            "4104", "\u30EC\u30AF\u30B5\u30FC"
        }, {
            "4105", "\u30EF\u30FC\u30C9\u30FB\u30EA\u30B9\u30C8"
        }, {
            "4106", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30EA\u30B9\u30C8"
        }, {
            "4107", "\u8A18\u61B6\u57DF"
        }, {
            "4108", "\u30BB\u30AF\u30B7\u30E7\u30F3\u30FB\u30B0\u30EB\u30FC\u30D7"
        }, {
            "4109", "\u30AF\u30E9\u30B9(&C):"
        }, {
            "4110", "\u30AF\u30E9\u30B9(&O):"
        }, {
            "4112", "\u5C5E\u6027"
        }, {
            "4111", "\u5C5E\u6027"
        }, {
            "4127", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u5C5E\u6027"
        }, {
            "4128", " \u7D22\u5F15\u306E\u5C5E\u6027 "
        }, {
            "4113", "\u5024"
        }, {
            "4124", "\u8868\u306E\u5217"
        }, {
            "4125", "\u30C7\u30FC\u30BF\u578B"
        }, {
            "4126", "\u9806\u5E8F"
        }, {
            "4200", "\u30B7\u30BD\u30FC\u30E9\u30B9(&T)"
        }, {
            "4201", "\u30B7\u30BD\u30FC\u30E9\u30B9"
        }, {
            "4202", "\u30B7\u30BD\u30FC\u30E9\u30B9"
        }, {
            "4203", "\u968E\u5C64\u8868\u793A(&H)"
        }, {
            "4204", "\u30A2\u30EB\u30D5\u30A1\u30D9\u30C3\u30C8\u9806\u8868\u793A(&A)"
        }, {
            "4300", "\u30B5\u30FC\u30D0\u30FC(&S)"
        }, {
            "4301", "\u30B5\u30FC\u30D0\u30FC"
        }, {
            "4302", "\u30D7\u30ED\u30BB\u30B9ID:"
        }, {
            "4303", "\u30D1\u30FC\u30BD\u30CA\u30EA\u30C6\u30A3"
        }, {
            "4304", "\u7D22\u5F15"
        }, {
            "4305", "CONTEXT"
        }, {
            "4306", "CTXCAT"
        }, {
            "4307", "\u30B5\u30FC\u30D3\u30B9"
        }, {
            "4308", "\u958B\u59CB\u6E08:"
        }, {
            "4309", "\u30A2\u30A4\u30C9\u30EB\u6642\u9593(\u79D2):"
        }, {
            "4310", "\u30DB\u30B9\u30C8:"
        }, {
            "4311", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9:"
        }, {
            "4312", "\u7BA1\u7406\u7528\u30E1\u30FC\u30EB\u30DC\u30C3\u30AF\u30B9:"
        }, {
            "4313", "\u30A2\u30A6\u30C8\u30FB\u30AA\u30D6\u30FB\u30D0\u30F3\u30C9\u30FB\u30E1\u30FC\u30EB\u30DC\u30C3\u30AF\u30B9:"
        }, {
            "4314", "\u30BB\u30C3\u30B7\u30E7\u30F3ID:"
        }, {
            "4315", "\u76E3\u67FBID:"
        }, {
            "4316", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9ID:"
        }, {
            "4318", "\u8D77\u52D5"
        }, {
            "4319", "\u8D77\u52D5(&S)"
        }, {
            "4320", "\u505C\u6B62"
        }, {
            "4321", "\u30B9\u30C6\u30FC\u30BF\u30B9"
        }, {
            "4322", "Context\u30B5\u30FC\u30D0\u30FC\u8D77\u52D5\u60C5\u5831"
        }, {
            "4323", "\u30B5\u30FC\u30D0\u30FC\u30FB\u30CE\u30FC\u30C9:"
        }, {
            "4324", "\u30E6\u30FC\u30B6\u30FC\u540D:"
        }, {
            "4325", "\u30D1\u30B9\u30EF\u30FC\u30C9:"
        }, {
            "4326", "\u30B5\u30FC\u30D3\u30B9:"
        }, {
            "4327", "\u30B8\u30E7\u30D6\u304C\u30CE\u30FC\u30C9\u4E0A\u3067\u767A\u884C\u3055\u308C\u307E\u3057\u305F: "
        }, {
            "4328", "\u30B8\u30E7\u30D6\u306E\u5B9F\u884C\u72B6\u6CC1\u306F\u7C21\u6F54\u306B\u30EC\u30DD\u30FC\u30C8\u3055\u308C\u307E\u3059"
        }, {
            "4329", "\u30B8\u30E7\u30D6\u306E\u9032\u884C\u306B\u3064\u3044\u3066\u306E\u901A\u77E5\u3092\u53D7\u4FE1"
        }, {
            "4330", "\u30B8\u30E7\u30D6\u306F\u6210\u529F\u3057\u307E\u3057\u305F\u3002\u30B3\u30F3\u30BD\u30FC\u30EB\u30FB\u30B9\u30C6\u30FC\u30BF\u30B9\u3067\u6B63\u5E38\u306B\u5B9F\u884C\u3055\u308C\u305F\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "4331", "\u30B8\u30E7\u30D6\u304C\u5931\u6557\u3057\u307E\u3057\u305F: \u30A8\u30E9\u30FC"
        }, {
            "4332", "\u30B5\u30FC\u30D0\u30FC\u30FB\u30CE\u30FC\u30C9\u3092\u63D0\u4F9B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
        }, {
            "4335", "\u30B5\u30FC\u30D3\u30B9\u3092\u63D0\u4F9B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
        }, {
            "4333", "\u30E6\u30FC\u30B6\u30FC\u3092\u63D0\u4F9B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
        }, {
            "4334", "\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "4336", "\u30B7\u30BD\u30FC\u30E9\u30B9\u540D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "4337", "\u30D5\u30A1\u30A4\u30EB\u540D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "4338", "\u5165\u529B\u30D5\u30A1\u30A4\u30EB:   "
        }, {
            "4339", "\u51FA\u529B\u30D5\u30A1\u30A4\u30EB:"
        }, {
            "4340", "\u30B7\u30BD\u30FC\u30E9\u30B9\u540D:"
        }, {
            "4341", "\u30B7\u30BD\u30FC\u30E9\u30B9\u30FB\u30EA\u30B9\u30C8: (\u5404\u540D\u524D\u306F\u7A7A\u767D\u533A\u5207\u308A)"
        }, {
            "4342", "\u9001\u4FE1"
        }, {
            "4343", "\u9001\u4FE1\u304A\u3088\u3073\u901A\u77E5"
        }, {
            "4400", "\u30E6\u30FC\u30B6\u30FC"
        }, {
            "4401", "\u30E6\u30FC\u30B6\u30FC"
        }, {
            "4600", "\u4FDD\u7559"
        }, {
            "4610", "\u30A8\u30E9\u30FC"
        }, {
            "4611", "\u30A8\u30E9\u30FC"
        }, {
            "4700", "\u30AD\u30E5\u30FC"
        }, {
            "4701", "\u30AD\u30E5\u30FC"
        }, {
            "4620", "\u30A8\u30E9\u30FC\u8A73\u7D30(&E)"
        }, {
            "4500", "\u30B9\u30C8\u30A2\u30C9\u30FB\u30AF\u30A8\u30EA\u30FC"
        }, {
            "4501", "\u30B9\u30C8\u30A2\u30C9\u30FB\u30AF\u30A8\u30EA\u30FC"
        }, {
            "4502", "\u554F\u5408\u305B\u30C6\u30AD\u30B9\u30C8(&Q):"
        }, {
            "4114", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30EF\u30FC\u30C9"
        }, {
            "4115", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30BB\u30AF\u30B7\u30E7\u30F3"
        }, {
            "4117", "\u30BF\u30A4\u30D7"
        }, {
            "4118", "\u30BF\u30B0"
        }, {
            "4119", "<tag@attribute>"
        }, {
            "4116", "\u30BB\u30AF\u30B7\u30E7\u30F3"
        }, {
            "4121", "NLS_LANGUAGE"
        }, {
            "4122", "\u8A00\u8A9E\u56FA\u6709\u30EC\u30AF\u30B5\u30FC"
        }, {
            "4123", "\u4EE3\u66FF\u8A00\u8A9E\u306E\u5024 [\u30AA\u30D7\u30B7\u30E7\u30F3]"
        }, {
            "5000", "\u30C6\u30AD\u30B9\u30C8\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u4F5C\u6210"
        }, {
            "4702", "\u5927/\u5C0F\u6587\u5B57\u3092\u533A\u5225"
        }, {
            "4703", "\u30ED\u30B0\u30A4\u30F3\u30FB\u30C7\u30FC\u30BF"
        }, {
            "4704", "\u30B7\u30BD\u30FC\u30E9\u30B9\u30FB\u30C7\u30FC\u30BF"
        }, {
            "4705", "\u5217\u30EA\u30B9\u30C8"
        }, {
            "4706", "\u30D1\u30E9\u30E1\u30FC\u30BF"
        }, {
            "4707", "STORAGE\u53E5"
        }, {
            "4032", "\u6240\u6709\u8005"
        }, {
            "4033", "\u554F\u5408\u305B\u540D"
        }, {
            "4034", "\u30B7\u30BD\u30FC\u30E9\u30B9\u540D"
        }, {
            "4036", "\u30BF\u30A4\u30E0\u30B9\u30BF\u30F3\u30D7"
        }, {
            "4084", "ROWID"
        }, {
            "4086", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"
        }, {
            "4030", "\u30B9\u30AD\u30FC\u30DE"
        }, {
            "4031", "\u30AF\u30E9\u30B9"
        }, {
            "4085", "\u8AAC\u660E"
        }, {
            "4035", "\u30B5\u30FC\u30D0\u30FC"
        }, {
            "4087", "\u7D22\u5F15\u306E\u8FFD\u52A0"
        }, {
            "4088", "<\u6A29\u9650\u304C\u4E0D\u5341\u5206\u3067\u3059 - STORAGE\u53E5\u306E\u4F7F\u7528 >"
        }, {
            "3065", "\u7D22\u5F15\u9806\u5E8F\u8868"
        }, {
            "3066", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30EF\u30FC\u30C9\u8868"
        }, {
            "3067", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30BB\u30AF\u30B7\u30E7\u30F3\u8868"
        }, {
            "3068", "\u30BB\u30AF\u30B7\u30E7\u30F3\u8868"
        }, {
            "3069", "\u300C\u30E1\u30E2\u30EA\u30FC\u30FB\u30B5\u30A4\u30BA\u300D\u30B9\u30D4\u30F3\u30FB\u30DC\u30C3\u30AF\u30B9"
        }, {
            "3070", "\u30E1\u30E2\u30EA\u30FC\u5358\u4F4D\u9078\u629E"
        }, {
            "3071", "\u30C7\u30FC\u30BF\u30FB\u30B9\u30C8\u30A2\u306E\u8868\u793A"
        }, {
            "3072", "\u30D5\u30A3\u30EB\u30BF\u306E\u8868\u793A"
        }, {
            "3073", "\u7D22\u5F15\u30BB\u30C3\u30C8\u306E\u8868\u793A"
        }, {
            "3074", "\u30EC\u30AF\u30B5\u30FC\u306E\u8868\u793A"
        }, {
            "3075", "\u30BB\u30AF\u30B7\u30E7\u30F3\u30FB\u30B0\u30EB\u30FC\u30D7\u306E\u8868\u793A"
        }, {
            "3076", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30EA\u30B9\u30C8\u306E\u8868\u793A"
        }, {
            "3077", "\u8A18\u61B6\u57DF\u306E\u8868\u793A"
        }, {
            "3078", "\u30EF\u30FC\u30C9\u30FB\u30EA\u30B9\u30C8\u306E\u8868\u793A"
        }, {
            "3079", "\u8868\u793A"
        }, {
            "5198", "\u691C\u7D22"
        }, {
            "5199", "  OK  "
        }, {
            "5196", "\u9069\u7528"
        }, {
            "6000", "\u4F5C\u6210"
        }, {
            "6001", "\u53D6\u6D88"
        }, {
            "6002", "\u9589\u3058\u308B"
        }, {
            "6003", "\u30B9\u30C8\u30C3\u30D7\u30FB\u30EA\u30B9\u30C8\u306E\u8868\u793A"
        }, {
            "6004", "\u4F5C\u6210\u3059\u308B\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "6005", "\u4F5C\u6210(&C)...\tCtrl+N"
        }, {
            "6006", "\u985E\u4F3C\u4F5C\u6210(&L)...\tCtrl+L"
        }, {
            "6030", "CONTEXT\u7D22\u5F15\u306E\u4F5C\u6210..."
        }, {
            "6031", "CTXCAT\u7D22\u5F15\u306E\u4F5C\u6210..."
        }, {
            "6029", "\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u306E\u4F5C\u6210(&P)..."
        }, {
            "6032", "\u53E5\u4F5C\u6210(&H)..."
        }, {
            "6034", "\u7D22\u5F15\u306E\u8FFD\u52A0..."
        }, {
            "6035", "\u7D22\u5F15\u306E\u524A\u9664"
        }, {
            "6036", "\u7D22\u5F15\u30BB\u30C3\u30C8\u306E\u524A\u9664"
        }, {
            "6033", "  \u8FFD\u52A0(&A)"
        }, {
            "6007", "\u524A\u9664(&R)"
        }, {
            "5197", "\u524A\u9664(&D)\tDelete"
        }, {
            "6008", "\u7DE8\u96C6(&E)...\tAlt+Enter"
        }, {
            "6009", "\u4F9D\u5B58\u72B6\u614B\u306E\u8868\u793A(&D)"
        }, {
            "6018", "\u62E1\u5F35\u30E2\u30FC\u30C9"
        }, {
            "6019", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8(&O)"
        }, {
            "6020", "\u30ED\u30FC\u30EB\u6709\u52B9\u5316(&R)..."
        }, {
            "6010", "\u4F9D\u5B58\u72B6\u614B"
        }, {
            "6011", "\u4F9D\u5B58"
        }, {
            "6012", "\u8A08\u753B\u306E\u30BD\u30FC\u30B9\u304C\u30D9\u30FC\u30B9\u30E9\u30A4\u30F3\u307E\u305F\u306F\u4F7F\u7528\u4E0D\u53EF\u80FD\u306A\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u3042\u308B\u305F\u3081\u3001\u4F7F\u7528\u53EF\u80FD\u306A\u4F9D\u5B58\u72B6\u614B\u60C5\u5831\u306F\u3042\u308A\u307E\u305B\u3093\u3002"
        }, {
            "6013", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D"
        }, {
            "6014", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7"
        }, {
            "6015", "\u52D5\u4F5C\u4E2D..."
        }, {
            "6016", "\u691C\u7D22\u6E08"
        }, {
            "6017", "\u8868\u793A(&V)"
        }, {
            "6021", "\u5207\u65AD(&D)"
        }, {
            "6022", "\u63A5\u7D9A(&C)..."
        }, {
            "6023", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u63A5\u7D9A\u3092\u5909\u66F4(&C)..."
        }, {
            "6024", "\u76EE\u6B21"
        }, {
            "6025", "\u30D8\u30EB\u30D7\u306E\u4F7F\u7528\u65B9\u6CD5"
        }, {
            "6026", "\u30AD\u30FC\u30EF\u30FC\u30C9\u3067\u691C\u7D22..."
        }, {
            "6027", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u73FE\u884C\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u5B58\u5728\u3057\u307E\u305B\u3093\u3002"
        }, {
            "6028", "\u6709\u52B9\u306AOracle\u8B58\u5225\u5B50\u3092\u540D\u524D\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        }, {
            "6100", "\u3053\u306E\u7D22\u5F15\u56FA\u6709\u306E\u30D7\u30EA\u30D5\u30A1\u30EC\u30F3\u30B9\u304C\u5341\u5206\u3067\u306F\u3042\u308A\u307E\u305B\u3093"
        }, {
            "6101", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u5C5E\u6027\u306E\u8868\u793A"
        }, {
            "6213", "\u53E5:"
        }, {
            "6214", "\u30B9\u30B3\u30FC\u30D7\u30FB\u30CE\u30FC\u30C8:"
        }, {
            "6215", "\u30EA\u30EC\u30FC\u30B7\u30E7\u30F3:"
        }, {
            "6219", "\u53E5\u4F5C\u6210"
        }, {
            "6220", "\u53E5\u306E\u524A\u9664"
        }, {
            "6221", "\u95A2\u4FC2\u306E\u524A\u9664"
        }, {
            "6222", "\u53E5\u306E\u540D\u524D\u3092\u5909\u66F4"
        }, {
            "6223", "\u8868\u793A\u3092\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5"
        }, {
            "6216", "< \u95A2\u4FC2\u306E\u9078\u629E >"
        }, {
            "6200", "\u4E0A\u4F4D\u8A9E"
        }, {
            "6201", "\u4E0A\u4F4D\u8A9E \u5C5E\u540D"
        }, {
            "6202", "\u4E0A\u4F4D\u8A9E \u90E8\u5206"
        }, {
            "6203", "\u4E0A\u4F4D\u8A9E \u4F8B"
        }, {
            "6204", "\u4E0B\u4F4D\u8A9E"
        }, {
            "6205", "\u4E0B\u4F4D\u8A9E \u5C5E\u540D"
        }, {
            "6206", "\u4E0B\u4F4D\u8A9E \u90E8\u5206"
        }, {
            "6207", "\u4E0B\u4F4D\u8A9E \u4F8B"
        }, {
            "6208", "\u95A2\u9023\u8A9E\u53E5"
        }, {
            "6209", "\u512A\u5148\u8A9E\u53E5"
        }, {
            "6210", "\u30B7\u30CE\u30CB\u30E0"
        }, {
            "6211", "\u7FFB\u8A33"
        }, {
            "6217", "\u30B9\u30B3\u30FC\u30D7\u30FB\u30CE\u30FC\u30C8"
        }, {
            "6200", "\u4E0A\u4F4D\u8A9E"
        }, {
            "6218", "\u8A00\u8A9E"
        }, {
            "6224", "\u30A2\u30EB\u30D5\u30A1\u30D9\u30C3\u30C8\u9806\u8868\u793A\u3092\u30ED\u30FC\u30C9\u4E2D"
        }, {
            "6225", "\u968E\u5C64\u8868\u793A\u3067\u3001\u30EF\u30A4\u30EB\u30C9\u30AB\u30FC\u30C9\u691C\u7D22\u304C\u884C\u3048\u308B\u306E\u306F\u5148\u982D\u306E\u8A9E\u53E5\u306E\u307F\u3067\u3059\u3002\u5148\u982D\u306E\u8A9E\u53E5\u3067\u306F\u306A\u3044\u53E5\u3092\u691C\u7D22\u3057\u3066\u8868\u793A\u3059\u308B\u306B\u306F\u3001\u30EF\u30A4\u30EB\u30C9\u30AB\u30FC\u30C9\u6587\u5B57(*)\u3092\u4F7F\u7528\u305B\u305A\u306B\u53E5\u5168\u4F53\u3092\u5165\u529B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
        }, {
            "6226", "\u524D\u306E1000\u53E5"
        }, {
            "6227", "\u6B21\u306E1000\u53E5"
        }, {
            "6228", "\u524D\u306E2000\u53E5"
        }, {
            "6229", "\u6B21\u306E2000\u53E5"
        }, {
            "6230", "\u524D"
        }, {
            "6231", "\u6B21"
        }, {
            "6242", "\u5B8C\u5168\u306B\u62E1\u5F35"
        }, {
            "6232", "\u6B21\u3092\u691C\u7D22"
        }, {
            "6233", "\u53E5\u306E\u691C\u7D22"
        }, {
            "6234", "\u30B7\u30BD\u30FC\u30E9\u30B9\u306F\u30E6\u30FC\u30B6\u30FCCTXSYS\u306E\u307F\u8868\u793A\u3067\u304D\u307E\u3059\u3002"
        }, {
            "6235", "\u30A4\u30F3\u30DD\u30FC\u30C8"
        }, {
            "6236", "\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8"
        }, {
            "6238", "\u62E1\u5F35"
        }, {
            "6239", "\u56DE\u5FA9"
        }, {
            "6237", "\u30B7\u30BD\u30FC\u30E9\u30B9\u306E\u30A4\u30F3\u30DD\u30FC\u30C8/\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8(&I)..."
        }, {
            "6240", "\u30CA\u30EC\u30C3\u30B8\u30FB\u30D9\u30FC\u30B9\u306E\u62E1\u5F35/\u56DE\u5FA9(&E)..."
        }, {
            "6243", "\u30B7\u30BD\u30FC\u30E9\u30B9\u306E\u30A4\u30F3\u30DD\u30FC\u30C8/\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8"
        }, {
            "6244", "\u30CA\u30EC\u30C3\u30B8\u30FB\u30D9\u30FC\u30B9\u306E\u62E1\u5F35/\u56DE\u5FA9"
        }, {
            "6241", "\u30CA\u30EC\u30C3\u30B8\u30FB\u30D9\u30FC\u30B9\u3092\u56DE\u5FA9\u3057\u3066\u3082\u3088\u308D\u3057\u3044\u3067\u3059\u304B\u3002"
        }
    };

}
