/*
 * Supplies Japanese text for the numeric message keys; ResourceBundle.getBundle chooses it for a
 * Japanese locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_ja extends ListResourceBundle
implements VdkbMigMsgID
{
    
    // ------------------------------------------------------------------------------------------
    // Public Functions
    // ------------------------------------------------------------------------------------------
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The values are literal Japanese characters, so compiling with a mismatched encoding garbles
     * them. The key strings must match the other locale tables exactly, or lookups fall through to
     * the parent bundle.
     */
    static final Object contents[][] =
    {
        { "3000", "変換" },
        { "3001", "このジョブで、表領域がディクショナリ管理からローカル管理に変換されます。" },
        { "3002", "明示的: オブジェクトは計画に明示的に含まれています。" },
                { "3003", "明示的" },

        { "3006", "変更: オブジェクトは、1つ以上のALTER文によって変更されるか、または権限およびロールを付与もしくは取り消されるか、あるいはその両方です。" },
        { "3007", "削除-再作成: オブジェクトは、ALTER文では実行できない変更があるため、削除して再作成されます。" },
        { "3008", "再作成: 1つ以上の文によってこのオブジェクトが再作成されます。(例: 表領域全体の再作成。)" },
        { "3009", "なし: オブジェクトはスクリプトに表示されません。" },
    };
}
