package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Japanese language version of VTCB subsystem strings
 *
 */
public class VtcbMsg_ja extends ListResourceBundle implements VtcbMsgID
{

	/**
	 * This supplies the Japanese rows to ListResourceBundle. getBundle picks this class for the ja
	 * locale from the _ja suffix and falls back to the parent bundle for any key not listed here,
	 * so the name and the public no-argument constructor must be kept.
	 */
	public Object[][] getContents()
	{
		// This returns the static array itself, so writing through the result alters the table
		// shared by all lookups.
		return contents;
	}
	
	/**
	 * This table uses exactly the same keys as the Italian one, with Japanese values. Keys and
	 * values must be non-null strings. Rows are matched by key, not position, so new rows may go
	 * anywhere, but a repeated key leaves only one value reachable. The values under 1050 and 1051
	 * are the same as the English texts beside them.
	 */
	static final Object[][] contents = 
	{
		{ "1000", "ポケットベル/電子メールのブラックアウト"}, /* Paging/E-Mail &Blacked Out*/
		{ "1008", "無題"}, /* Untitled*/
		{ "1009", "ブラックアウト名(&B)"}, /* Blackout &Name:*/
		{ "1010", "ターゲット名"}, /* Target Name*/
		{ "1002", "OK"},/* OK*/
		{ "1003", "取消"}, /* Cancel*/
		{ "1005", "削除(&D)"}, /* &Delete*/
		{ "1006", "作成(&C)"}, /* C&reate*/
		{ "1007", "類似作成(&L)"}, /* Create Lik&e*/
		{ "1015", " すべてのポケットベル/電子メールのブラックアウト(&T)"}, /* Total Paging/E-mail Blackout*/
		{ "1016", " すべてのポケットベル/電子メールのブラックアウト:"}, /* Total Paging/E-mail Blackouts:*/
		{ "1017", " すべてのポケットベル/電子メールのブラックアウトはありません"}, /* No Total Paging/E-mail Blackouts */
		{ "1021", "ID"}, /* ID*/
		{ "1022", "オン/オフ"}, /* On/Off*/
		{ "1023", "ブラックアウト名"}, /* Blackout Name*/
		{ "1024", "継承"}, /* Inherited*/
		{ "1029", ""},
		{ "1031", "無期限(&I)"}, /* Inde&finite*/
		{ "1220", "分"}, /* minutes*/
		{ "1221", "時間"}, /* hours*/
		{ "1223", "日"}, /* days*/
		{ "1050", "M/d/yyyy"}, /* M/d/yyyy*/
		{ "1051", "h:mm a"}, /* h:mm a*/
		{ "1060", "発生数の選択(&E)"}, /* Pick O&ccurrence*/
		{ "1061", "即時"}, /* Immediate*/
		{ "1062", "1回"}, /* Once*/
		{ "1063", "間隔指定"}, /* Interval*/
		{ "1064", "曜日指定(週)"}, /* Day of Week*/
		{ "1065", "日付指定(月)"}, /* Day of Month*/
		{ "1071", "このターゲットにはポケットベル/電子メールのブラックアウト期間が定義されていません。「作成」ボタンをクリックして定義してください。"}, /*<HTML>Paging/E-mail Blackout periods are not defined for this target.<BR>To define, press the Create button:*/
		{ "1072", "このターゲットにはポケットベル/電子メールのブラックアウト期間が定義されていません。"}, /*<HTML>Paging/E-mail Blackout periods are not defined for this target*/
		{ "1077", "選択したフォルダ中のターゲットには、ポケットベル/電子メールのブラックアウト期間が定義されていません。"}, /*<HTML>Paging/E-mail Blackout periods are not defined for the targets in the selected folder.*/
		{ "1074", "ブラックアウト・スケジュールが継承されており、このターゲットでのみ修正できます。"}, /*<HTML>The blackout schedules are inherited and can only be modified on their target.*/
		{ "1075", "「作成」機能はこのレベルでは使用できません。"}, /*<HTML>The Create feature is not available at this level.*/
		{ "1076", "現行のユーザー権限では、表示のみ可能です。"}, /*<HTML>Current user privileges allow viewing only.*/
		{ "1073", "親ノードでは、すべてのポケットベル/電子メールのブラックアウトが有効です。現行のノードに対する変更は、すぐには反映されません。"}, /*<HTML>Parent node has paging/e-mail Total Blackout enabled.<BR/>Changes to the current node will not take effect immediately.*/
		{ "1001", "変更がすべて失われます。取り消しますか。"}, /*Changes will be lost. Cancel anyway*/
		{ "1080", "毎"}, /* Every*/
		{ "1081", "時間"}, /* hours and*/
		{ "1082", "分"}, /* minutes*/
		{ "1083", "日"}, /* days*/
		{ "1090", "日曜"}, /* Sun*/
		{ "1091", "月曜"}, /* Mon*/
		{ "1092", "火曜"}, /* Tue*/
		{ "1093", "水曜"}, /* Wed*/
		{ "1094", "木曜"}, /* Thu*/
		{ "1095", "金曜"}, /* Fri*/
		{ "1096", "土曜"}, /* Sat*/
		{ "1201", "「すべてのポケットベル/電子メールのブラックアウト」を設定すると、このノード/ターゲットに対するポケットベル/電子メールのブラックアウト・スケジュールが変更されます。新しいブラックアウトをスケジュールするか、または既存のブラックアウト・スケジュールを再開する場合は、「すべてのポケットベル/電子メールのブラックアウト」の設定を解除してください。"}, /*By setting a Total Paging/E-mail Blackout, all Paging/E-mail Blackout schedules corresponding to this node / target will be ignored. If you wish to schedule a new Blackout or resume an existing Blackout schedule, you must first unset this Total Paging/E-mail Blackout.*/
		{ "1202", "「すべてのポケットベル/電子メールのブラックアウト」を設定しない場合は、新しいポケットベル/電子メールのブラックアウトをスケジュールするか、またはこのノード/ターゲットに対して既存のポケットベル/電子メールのブラックアウト・スケジュールを再開できます。"},/*Close this setting, to schedule a new Paging/E-mail Blackout, or resume existing Paging/E-mail Blackout schedules, corresponding to this node / target.*/
		{ "1216", "ノード/ターゲットが見つかりません。検出ウィザードを使用して、Enterprise Managerのナビゲータに、ノード/ターゲットを追加できます。"}, /*<HTML>No nodes/targets found. To add nodes or targets to the Enterprise Manager Navigator, use the Discovery Wizard.*/
		{ "1211", "このブラックアウト名は、ターゲットですでに使用されています。他の名前を選択してください。"}, /*Blackout name already used on this target, choose another name .*/
		{ "1212", "開始日/時間は、終了日/時間より前に設定する必要があります。"}, /*The start date/time must come before the end date/time.*/
		{ "1214", "期間の開始日/時間は、期間の終了日/時間より前に設定する必要があります。"}, /*The start duration date/time must come before the end duration date/time.*/
		{ "1215", "期間の長さは、インターバルより長く設定する必要があります。"}, /*The duration length must be longer than the interval length.*/
		{ "1120", "変更を保存できません。"} , /*Cannot save changes.*/
		{ "1230", "有効期間"},/*Effective Period*/
		{ "1231", "From(&F) : "} , /*&From:*/
		{ "1232", "To(&O) : "}, /* &To:*/
		{ "1233", "開始(&S) : "},/*&Start:*/
		{ "1234", "終了(&U) : "}, /* U&ntil:*/
		{ "1235", "期間(&N) : "}, /*L&ength:*/
		{ "1236", "時間 : "}, /*Time:*/
		{ "1237", "時間帯: エージェント"}, /*Time Zone: Agent*/
		{ "1100", "コピー元"} , /*Copy of */
		{ "1217", "期間は2日にわたって設定できません。期間を短縮してください。"}, /*The duration cannot span days. Reduce the duration length.*/
	};
}
