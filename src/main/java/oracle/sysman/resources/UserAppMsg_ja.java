/*
 * Supplies a fixed table of message texts for one locale through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle selects the class from its name suffix, and callers then
 * fetch strings by four-digit keys such as "0105". The table is a static two-column array, and
 * getContents hands it to the base class, which turns it into a hash lookup on first use. Keys are
 * not in numeric order and have gaps (there is no "0104", "0251" or "0306"); this is harmless
 * because lookup matches the exact key string. A key missing here is resolved through the parent
 * bundle chain that getBundle sets up, and if no bundle has it, getString throws
 * MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class UserAppMsg_ja extends java.util.ListResourceBundle implements UserAppMsgID
{
    /**
     * Returns the same static array on every call rather than a copy. ListResourceBundle calls
     * this once per bundle instance, when the first key is looked up. It copies each row into an
     * internal map, with column 0 as the key and column 1 as the value, so later changes to the
     * array are not seen by a bundle that has already loaded. Each key must be a non-null String
     * and each value non-null, or that load fails with an exception. A repeated key would let the
     * later row overwrite the earlier one, since the map is filled in array order; this table
     * repeats no key.
     */
    public Object[][] getContents() { return contents; }
    // key, text
    static final Object[][] contents = {

       {"0001",  "I LIVE IN UserAppComponent"},
       {"0002",  "HelpMenu"},
       {"0003",  "MyViewMenu"},
       {"0004",  "\u30c6\u30b9\u30c8"},
       {"0005",  "\u30ed\u30c3\u30af"},
       {"0006",  "\u8d77\u52d5"},
       {"0007",  "UserApp"},
       {"0008",  "ToolBar\u307e\u305f\u306f\u30e1\u30cb\u30e5\u30fc\u30fb\u30ed\u30c3\u30af\u30fb\u30b3\u30de\u30f3\u30c9"},

       /*************************************************************************/
       /************************* Users and Groups ******************************/
       /*************************************************************************/

       {"0100",                                      "\u540d\u524d"},
       {"0101",                                      "\u96fb\u8a71\u756a\u53f7"},
       {"0102",                                      "\u96fb\u5b50\u30e1\u30fc\u30eb\u30fb\u30a2\u30c9\u30ec\u30b9"},
       {"0103",                                      "\u30d1\u30b9\u30ef\u30fc\u30c9"},
       {"0313",                                      "\u5171\u901a\u540d:"},
       {"0314",                                      "          cn="},
       {"0105",                                      "\u30e6\u30fc\u30b6\u30fc\u306e\u8ffd\u52a0"},
       {"0138",                                      "\u30e6\u30fc\u30b6\u30fc\u306e\u7de8\u96c6"},
       {"0106",                                      "\u524a\u9664..."},
       {"0107",                                      "\u691c\u7d22..."},
       {"0118",                                      "\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5"},
       {"0108",                                      "\u30e6\u30fc\u30b6\u30fc\u306e\u8a73\u7d30"},

       {"0109",                                      "\u767b\u9332\u30e6\u30fc\u30b6\u30fc"},
       {"0208",                                      "\u3059\u3079\u3066\u306e\u30e6\u30fc\u30b6\u30fc"},
       {"0110",                                      "\u30e6\u30fc\u30b6\u30fc"},
       {"0123",                                      "\u30e6\u30fc\u30b6\u30fc\u306e\u767b\u9332"},
       
       {"0200",                                      "\u30e6\u30fc\u30b6\u30fc"},
       {"0201",                                      "  \u8ffd\u52a0...  "},
       {"0202",                                      "  \u524a\u9664  "},
       {"0203",                                      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea"},
       {"0207",                                      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30b5\u30fc\u30d0\u30fc"},
       {"0204",                                      "  \u63a5\u7d9a...  "},
       {"0205",                                      "  \u5207\u65ad  "},
       {"0111",                                      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea"},
       {"0137",                                      "\u4e00\u822c"},
       {"0112",                                      "\u30b5\u30fc\u30d0\u30fc:"},
       {"0113",                                      "\u30dd\u30fc\u30c8:"},
       {"0132",                                      "\u30d1\u30b9\u30ef\u30fc\u30c9\u8a8d\u8a3c"},
       {"0134",                                      "\u30b7\u30b9\u30c6\u30e0\u56fa\u6709\u306e\u8a8d\u8a3c"},
       {"0133",                                      "SSL\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u8a8d\u8a3c"},
       {"0129",                                      "\u8a8d\u8a3c\u306a\u3057(\u6697\u53f7\u5316\u306e\u307f)"},
       {"0130",                                      "SSL\u30b5\u30fc\u30d0\u30fc\u8a8d\u8a3c\u306e\u307f"},
       {"0131",                                      "SSL\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u3068\u30b5\u30fc\u30d0\u30fc\u8a8d\u8a3c"},
       {"0206",                                      "\u53c2\u7167..."},
       {"0212",                                      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30c4\u30ea\u30fc"},
       {"0211",                                      "\u30b5\u30d6\u30c4\u30ea\u30fc\u306e\u633f\u5165"},
       {"0215",                                      "1\u30ec\u30d9\u30eb"},
       {"0124",                                      "\u30c7\u30d5\u30a9\u30eb\u30c8(389)"},
       {"0125",                                      "\u533f\u540d\u30ed\u30b0\u30a4\u30f3"},
       {"0114",                                      "\u30e6\u30fc\u30b6\u30fc:"},
       {"0115",                                      "\u30d1\u30b9\u30ef\u30fc\u30c9:"},
       {"0126",                                      "\u30a6\u30a9\u30ec\u30c3\u30c8\u30fb\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3:"},         
       {"0127",                                      "\u30a6\u30a9\u30ec\u30c3\u30c8\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9:"},
       {"0209",                                      "\u30a6\u30a9\u30ec\u30c3\u30c8\u63a5\u7d9a\u60c5\u5831"},
       {"0210",                                      "\u30a6\u30a9\u30ec\u30c3\u30c8\u306e\u751f\u6210"},
       {"0128",                                      "\u8a8d\u8a3c\u30bf\u30a4\u30d7:"},
       {"0139",                                      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3:"},
       {"0140",                                      "Oracle\u30b9\u30ad\u30fc\u30de\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3:"},
       {"0141",                                      "\u4e0d\u660e"},
       {"0116",                                      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30ed\u30b0\u30a4\u30f3\u306e\u8a73\u7d30"},
       {"0119",                                      "\u7ba1\u7406\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8"},
       {"0135",                                      "\u30e6\u30fc\u30b6\u30fc\u691c\u7d22\u30d9\u30fc\u30b9"},
       {"0213",                                      "\u691c\u7d22\u57fa\u6e96"},
       {"0121",                                      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30e6\u30fc\u30b6\u30fc\u306e\u5834\u6240"},
       {"0216",                                      "\u30e6\u30fc\u30b6\u30fc\u306e\u8ffd\u52a0"},
       {"0218",                                      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e\u53c2\u7167"},
       {"0120",                                      "\u5909\u66f4..."},
       {"0122",                                      "\u65b0\u898f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30eb\u30fc\u30c8\u306e\u5834\u6240\u306e\u9078\u629e"},
       {"0117",                                      "\u307e\u3060\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30b5\u30fc\u30d0\u30fc\u306b\u63a5\u7d9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093"},
       {"0214",                                      "\u30d9\u30fc\u30b9"},
       {"0219",                                      "\u8b58\u5225\u540d"},
       {"0136",                                      "\u73fe\u884c\u306e\u7ba1\u7406\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u4e0b\u306b\u306f\u4f7f\u7528\u53ef\u80fd\u306a\u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30e6\u30fc\u30b6\u30fc\u306f\u3044\u306a\u3044\u304b\u3001\u5272\u308a\u5f53\u3066\u3089\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
        
       {"0250", "\u30e6\u30fc\u30b6\u30fc\u547d\u540d"},
       {"0252", "\u30a6\u30a9\u30ec\u30c3\u30c8"},
       {"0253", "\u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30ed\u30fc\u30eb"},
       {"0254", "\u59d3"},
       {"0255", "\u540d"},
       {"0256", "\u96fb\u8a71\u756a\u53f7"},
       {"0257", "\u96fb\u5b50\u30e1\u30fc\u30eb\u30fb\u30a2\u30c9\u30ec\u30b9"},
       {"0258", "\u30d1\u30b9\u30ef\u30fc\u30c9"},
       {"0259", "\u30e6\u30fc\u30b6\u30fcID"},
       {"0260", "\u30e6\u30fc\u30b6\u30fcID\u63a5\u5c3e\u8f9e"},
       {"0261", "\u30d9\u30fc\u30b9"},
       {"0262", "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u53d7\u5165\u308c"}, 
       {"0267", "\u30e9\u30f3\u30c0\u30e0\u306b\u9078\u629e"},
       {"0263", "\u624b\u52d5\u3067\u5165\u529b"},
       {"0264", "\u65b0\u898f\u30d1\u30b9\u30ef\u30fc\u30c9"},
       {"0265", "\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u78ba\u8a8d"},
       {"0266", "\u4e00\u822c"},
       {"0268", "\u96fb\u5b50\u30e1\u30fc\u30eb\u3067\u30e6\u30fc\u30b6\u30fc\u306b\u901a\u77e5"},
       {"0304", "\u30b0\u30ed\u30fc\u30d0\u30eb\u30fb\u30ed\u30fc\u30eb"},
       {"0302", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"}, 
       {"0305", "\u5fc5\u8981\u306a\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8a8d\u8a3c"}, 
       {"0300", "\u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30ed\u30fc\u30eb"},
       {"0301", "\u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30c9\u30e1\u30a4\u30f3"},
       {"0303", "\u8aac\u660e"}, 
       {"0307", "\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u78ba\u8a8d\u7528\u306b\u5165\u529b\u3057\u305f\u30d1\u30b9\u30ef\u30fc\u30c9\u3068\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002" }, 
       {"0308", "\u65b0\u898f\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, 
       {"0309", "\u300c\u30d1\u30b9\u30ef\u30fc\u30c9\u300d\u304a\u3088\u3073\u300c\u78ba\u8a8d\u300d\u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, 
       {"0310", "\u300c\u540d\u300d\u3001\u300c\u59d3\u300d\u304a\u3088\u3073\u300c\u30e6\u30fc\u30b6\u30fcID\u300d\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, 
       {"0311", "\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u5909\u66f4" }, 
       {"0312", "1\u3064\u4ee5\u4e0a\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u4e0d\u6b63\u306a\u6587\u5b57\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002" }, 

       {"0400", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30a2\u30af\u30bb\u30b9\u3092\u8a31\u53ef"},
       {"0315", "\u30a8\u30f3\u30bf\u30fc\u30d7\u30e9\u30a4\u30ba\u30fb\u30e6\u30fc\u30b6\u30fc\u7ba1\u7406"},
       {"0316", "\u30d1\u30b9\u30ef\u30fc\u30c9"},
       {"0318", "\u30e6\u30fc\u30b6\u30fc\u30fb\u30a8\u30f3\u30c8\u30ea\u306b\u96fb\u5b50\u30e1\u30fc\u30eb\u30fb\u30a2\u30c9\u30ec\u30b9\u304c\u306a\u3044\u304b\u3001\u307e\u305f\u306f\u30a2\u30c9\u30ec\u30b9\u306e\u66f8\u5f0f\u304c\u7121\u52b9\u3067\u3059\u3002"},
       {"0317", "\u3053\u308c\u306f\u65b0\u898f\u30d1\u30b9\u30ef\u30fc\u30c9\u3067\u3059\u3002\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5909\u66f4\u3001\u307e\u305f\u306f\u3053\u306e\u30e1\u30fc\u30eb\u30fb\u30b7\u30bd\u30fc\u30e9\u30b9\u3092\u524a\u9664\u3059\u308b\u306b\u306f\u3001Enterprise Login Assistant\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n\n"},
    };  
}
