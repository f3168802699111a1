/*
 * Maps the same keys, in the same order, as UserAppMsg_ja to another locale's texts, and
 * ResourceBundle.getBundle picks it by its class-name suffix. The base class reads the static
 * contents array through getContents once, then answers getString and getObject from its own map.
 * Because the two tables share one key list, a key added to another table but not to this one is
 * served from the parent bundle if that bundle has it; otherwise getString throws
 * MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Values that look alike across locales are stored differently here, and the strings are returned
 * exactly as written. "0201" and "0204" carry leading spaces only, and "0106", "0107", "0120" and
 * "0206" end in two dots, so code that pads, trims or measures these labels sees different text
 * per locale. "0317" ends with two newline characters, so anything appended after it starts after
 * a blank line. Keys "0001", "0002", "0003" and "0007" hold the same plain ASCII strings as in
 * UserAppMsg_ja.
 */
public class UserAppMsg_ko extends java.util.ListResourceBundle implements UserAppMsgID
{
    /**
     * The static final field is initialized once, when the class is initialized, so every instance
     * returns this same array. ResourceBundle caches the bundles it loads, so normally a single
     * instance reads it. Values are typed Object: getObject returns them unchanged, while
     * getString casts them and throws ClassCastException for a value that is not a String. Every
     * value in this table is a String, so both calls work for every key listed.
     */
    public Object[][] getContents() { return contents; }
    // key, text
    static final Object[][] contents = {

       {"0001",  "I LIVE IN UserAppComponent"},
       {"0002",  "HelpMenu"},
       {"0003",  "MyViewMenu"},
       {"0004",  "\ud14c\uc2a4\ud2b8"},
       {"0005",  "\uc7a0\uae08"},
       {"0006",  "\uc2e4\ud589"},
       {"0007",  "UserApp"},
       {"0008",  "\ub3c4\uad6c \ubaa8\uc74c \ub610\ub294 \uba54\ub274 \uc7a0\uae08 \uba85\ub839"},

       /*************************************************************************/
       /************************* Users and Groups ******************************/
       /*************************************************************************/

       {"0100",                                      "\uc774\ub984"},
       {"0101",                                      "\uc804\ud654 \ubc88\ud638"},
       {"0102",                                      "\uc804\uc790 \uba54\uc77c \uc8fc\uc18c"},
       {"0103",                                      "\uc554\ud638"},
       {"0313",                                      "\uc77c\ubc18 \uc774\ub984:"},
       {"0314",                                      "          cn="},
        
       {"0105",                                      "\uc0ac\uc6a9\uc790 \ucd94\uac00"},
       {"0138",                                      "\uc0ac\uc6a9\uc790 \ud3b8\uc9d1"},
       {"0106",                                      "\uc81c\uac70.."},
       {"0107",                                      "\uac80\uc0c9.."},
       {"0118",                                      "\uc0c8\ub85c \uace0\uce68"},
       {"0108",                                      "\uc0ac\uc6a9\uc790 \uc138\ubd80 \uc815\ubcf4"},

       {"0109",                                      "\ub4f1\ub85d\ub41c \uc0ac\uc6a9\uc790"},
       {"0208",                                      "\ubaa8\ub4e0 \uc0ac\uc6a9\uc790"},
       {"0110",                                      "\uc0ac\uc6a9\uc790"},
       {"0123",                                      "\uc0ac\uc6a9\uc790 \ub4f1\ub85d"},
     
       {"0200",                                      "\uc0ac\uc6a9\uc790"},
       {"0201",                                      "  \ucd94\uac00.."},
       {"0202",                                      "  \uc81c\uac70"},
       {"0203",                                      "\ub514\ub809\ud1a0\ub9ac"},
       {"0207",                                      "\ub514\ub809\ud1a0\ub9ac \uc11c\ubc84"},
       {"0204",                                      "  \uc811\uc18d.."},
       {"0205",                                      "  \uc811\uc18d \ud574\uc81c"},
       {"0111",                                      "\ub514\ub809\ud1a0\ub9ac"},
       {"0137",                                      "\uc77c\ubc18 \uc0ac\ud56d"},
       {"0112",                                      "\uc11c\ubc84:"},
       {"0113",                                      "\ud3ec\ud2b8:"},
       {"0132",                                      "\uc554\ud638 \uc778\uc99d"},
       {"0134",                                      "\uace0\uc720 \uc778\uc99d"},
       {"0133",                                      "SSL \ud074\ub77c\uc774\uc5b8\ud2b8 \uc778\uc99d"},
       {"0129",                                      "\uc778\uc99d \uc5c6\uc74c(\uc554\ud638\ud654 \uc804\uc6a9)"},
       {"0130",                                      "SSL \uc11c\ubc84 \uc778\uc99d \uc804\uc6a9"},
       {"0131",                                      "SSL \ud074\ub77c\uc774\uc5b8\ud2b8 \ubc0f \uc11c\ubc84 \uc778\uc99d"},
       {"0206",                                      "\ucc3e\uc544\ubcf4\uae30.."},
       {"0212",                                      "\ub514\ub809\ud1a0\ub9ac \ud2b8\ub9ac"},
       {"0211",                                      "\ud558\uc704 \ud2b8\ub9ac \ud3ec\ud568"},
       {"0215",                                      "\ud55c \ub808\ubca8"},
       {"0124",                                      "\uae30\ubcf8\uac12(389)"},
       {"0125",                                      "\uc775\uba85 \ub85c\uadf8\uc778"},
       {"0114",                                      "\uc0ac\uc6a9\uc790:"},
       {"0115",                                      "\uc554\ud638:"},
       {"0126",                                      "\uc804\uc790 \uc9c0\uac11 \uc704\uce58:"},         
       {"0127",                                      "\uc804\uc790 \uc9c0\uac11 \uc554\ud638:"},
       {"0209",                                      "\uc804\uc790 \uc9c0\uac11 \uc778\uc99d"},
       {"0210",                                      "\uc804\uc790 \uc9c0\uac11 \uc0dd\uc131"},
       {"0128",                                      "\uc778\uc99d \uc720\ud615:"},
       {"0139",                                      "\ub514\ub809\ud1a0\ub9ac \ubc84\uc804:"},
       {"0140",                                      "Oracle Schema \ubc84\uc804:"},
       {"0141",                                      "\uc54c \uc218 \uc5c6\uc74c"},
       {"0116",                                      "\ub514\ub809\ud1a0\ub9ac \ub85c\uadf8\uc778 \uc138\ubd80 \uc815\ubcf4"},
       {"0119",                                      "\uad00\ub9ac \ucee8\ud14d\uc2a4\ud2b8"},
       {"0135",                                      "\uc0ac\uc6a9\uc790 \uac80\uc0c9 \uae30\uc900"},
       {"0213",                                      "\uac80\uc0c9 \uc870\uac74"},
       {"0121",                                      "\ub514\ub809\ud1a0\ub9ac \uc0ac\uc6a9\uc790 \uc704\uce58"},
       {"0216",                                      "\uc0ac\uc6a9\uc790 \ucd94\uac00"},
       {"0218",                                      "\ub514\ub809\ud1a0\ub9ac \ucc3e\uc544\ubcf4\uae30"},
       {"0120",                                      "\ubcc0\uacbd.."},
       {"0122",                                      "\uc0c8 \ub514\ub809\ud1a0\ub9ac \ub8e8\ud2b8 \uc704\uce58 \uc120\ud0dd"},
       {"0117",                                      "\ub514\ub809\ud1a0\ub9ac \uc11c\ubc84\uc5d0 \uc5f0\uacb0\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
       {"0214",                                      "\uae30\ubcf8"},
       {"0219",                                      "\uc2dd\ubcc4 \uc774\ub984"},
       {"0136",                                      "\ud604\uc7ac \uad00\ub9ac \ucee8\ud14d\uc2a4\ud2b8\uc5d0\ub294 \uc0ac\uc6a9 \uac00\ub2a5\ud558\uac70\ub098 \uc9c0\uc815\ub41c \uc804\uc0ac\uc801\uc778 \uc0ac\uc6a9\uc790\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
       
       {"0250", "\uc0ac\uc6a9\uc790 \uc774\ub984 \uc9c0\uc815"},
       {"0252", "\uc804\uc790 \uc9c0\uac11"},
       {"0253", "\uc804\uc0ac\uc801\uc778 \ub864"},
       {"0254", "\uc131"},
       {"0255", "\uc774\ub984"},
       {"0256", "\uc804\ud654 \ubc88\ud638"},
       {"0257", "\uc804\uc790 \uba54\uc77c \uc8fc\uc18c"},
       {"0258", "\uc554\ud638"},
       {"0259", "\uc0ac\uc6a9\uc790 ID"},
       {"0260", "\uc0ac\uc6a9\uc790 ID \uc811\ubbf8\uc5b4"},
       {"0261", "\uae30\uc900"}, 
       {"0262", "\uae30\ubcf8\uac12 \uc0ac\uc6a9"},
       {"0267", "\ubb34\uc791\uc704 \uc120\ud0dd"},
       {"0263", "\uc218\ub3d9 \uc785\ub825"},
       {"0264", "\uc0c8 \uc554\ud638"},
       {"0265", "\uc554\ud638 \ud655\uc778"},
       {"0266", "\uc77c\ubc18 \uc0ac\ud56d"},
       {"0268", "\uc804\uc790 \uba54\uc77c\ub85c \uc0ac\uc6a9\uc790\uc5d0\uac8c \uc54c\ub9bc"},
       {"0304", "\uc804\uc5ed \ub864"},
       {"0302", "\ub370\uc774\ud130\ubca0\uc774\uc2a4"},
       {"0305", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\uc99d \ud544\uc694"}, 
       {"0300", "\uc804\uc0ac\uc801\uc778 \ub864"},
       {"0301", "\uc804\uc0ac\uc801\uc778 \ub3c4\uba54\uc778"},
       {"0303", "\uc124\uba85"},
       {"0307", "\uc554\ud638\uc640 \uc554\ud638 \ud655\uc778\uc774 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, 
       {"0308", "\uc0c8 \uc554\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
       {"0309", "\uc554\ud638 \ubc0f \ud655\uc778 \ud544\ub4dc\uc5d0 \uc785\ub825\ud558\uc2ed\uc2dc\uc624." }, 
       {"0310", "\uc774\ub984, \uc131 \ubc0f \uc0ac\uc6a9\uc790 ID \ud544\ub4dc\uc5d0 \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
       {"0311", "\uc554\ud638 \ubcc0\uacbd" }, 
       {"0312", "\ud558\ub098 \uc774\uc0c1\uc758 \ud544\ub4dc\uac00 \uc798\ubabb\ub41c \ubb38\uc790\ub97c \ud3ec\ud568\ud569\ub2c8\ub2e4." }, 
       {"0400", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc561\uc138\uc2a4 \ud5c8\uc6a9" },
       {"0315", "\uc804\uc0ac\uc801\uc778 \uc0ac\uc6a9\uc790 \uad00\ub9ac"},
       {"0316", "\uc0ac\uc6a9\uc790 \uc554\ud638"},
       {"0318", "\uc0ac\uc6a9\uc790 \ud56d\ubaa9\uc5d0 \uc804\uc790 \uba54\uc77c \uc8fc\uc18c\uac00 \uc5c6\uac70\ub098 \uc8fc\uc18c\uc758 \ud615\uc2dd\uc774 \uc798\ubabb\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
       {"0317", "\uc0ac\uc6a9\uc790\uc758 \uc0c8 \uc554\ud638\uc785\ub2c8\ub2e4. Enterprise Login Assistant\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc554\ud638\ub97c \ubcc0\uacbd\ud55c \ub2e4\uc74c \ud604\uc7ac \uba54\uc77c\uc744 \uc0ad\uc81c\ud558\uc2ed\uc2dc\uc624.\n\n"},
};
}
