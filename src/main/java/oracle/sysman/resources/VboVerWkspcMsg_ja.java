/*
 * Provides Japanese messages for workspace operations, using the same four-digit keys as the other
 * workspace bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_ja  extends ListResourceBundle implements VboVerWkspcMsgID
{

public Object[][] getContents()
{
return contents;
}

/**
 * The {0} in entries 0100 and 0101 is a MessageFormat argument slot and appears literally unless
 * the string is formatted.
 */
static final Object[][] contents = {
	{"0100", "ワークスペース{0}が存在しません。ワークスペースフォルダを閉じ、再度開いてください。"},
	{"0101", "ワークスペースとそのすべての子を削除します。これらのワークスペースでのすべての変更は破棄されます。\n\nワークスペース{0}を削除しますか。"},
	{"0102", "ワークスペースを削除できません"},
	{"0103", "内部エラー"},
	{"0104", "有効なOracle識別子を名前フィールドに指定してください。"},
	{"0105", "親ワークスペースは空にできません。ワークスペースを作成する権限があることを確認してください"},
	{"0106", "ORA-20000: ワークスペースに競合が検出されました:"},
	{"0107", "指定されたスキーマが見つかりません"}
};
}
