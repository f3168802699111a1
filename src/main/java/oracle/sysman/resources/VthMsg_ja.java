/*
 * Supplies the Japanese message table for the VthMsg resource bundle, which
 * ResourceBundle.getBundle chooses for a Japanese locale by the _ja class-name suffix. Callers
 * look messages up with the inherited getString or getObject. On the first lookup,
 * ListResourceBundle reads the contents array once through getContents into its own map keyed by
 * the numeric string IDs.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VthMsg_ja extends ListResourceBundle implements VthMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, value} pair, and a null key or value makes loading throw
   * NullPointerException. The 43 keys here match those in the Korean and Brazilian Portuguese
   * tables. Row 3210 holds a {0} placeholder in java.text.MessageFormat syntax, which takes one
   * argument, here the database name.
   */
  static final  Object[][] contents = {
    {"2000", "このデータベースは現在停止しています。"},
    {"3000", "Oracle DBA Studio"},
    {"3010", "データベースをツリーに追加(&A)..."},
    {"3011", "データベースをツリーから削除(&V)"},
    {"3012", "ローカル優先接続情報リストの編集(&P)..."},
    {"3013", "tnsnames.oraファイルの更新..."},
    {"3100", "データベースをツリーに追加"},
    {"3101", "ネット・サービス名(&N):"},
    {"3102", "ホスト名(&H):"},
    {"3103", "ポート番号(&P):"},
    {"3104", "SID(&S):"},
    {"3105", "データベースを手動で追加(&M)"},
    {"3106", "ローカルtnsnames.oraファイルから選択したデータベースを追加(&A)"},
    {"3107", "サービス名"},
    {"3108", "接続情報"},
    {"3109", "tnsnames.oraファイルの解析に失敗しました"},
    {"3110", "SID、ホスト名、ポート番号およびサービスは、必須フィールドです。"},
    {"3111", "{0}で検出"},
    {"3112", "tnsnames.oraファイルの更新に失敗しました。ファイルが存在し、書込み権限があるかどうかを確認してください。"},
    {"3115", "tnsnames.oraファイルの更新"},
    {"3116", "次のリストは、OMSへの接続時にのみ管理できるターゲット・データベースです。データベースを{0}ファイルに追加すると、データベースに直接接続した際に、データベースを管理できます。"},
    {"3117", "優先接続情報リストをローカルに保存"},
    {"3118", "優先接続情報リストを「ローカルに保存」を選択すると、コンソールでは、ローカル・ファイルに暗号化形式でパスワードを保存します。"},
    {"3120", "ローカル優先接続情報リストの編集"},
    {"3121", "ユーザー名(&U):"},
    {"3122", "パスワード(&P):"},
    {"3123", "パスワード確認(&O):"},
    {"3124", "ロール(&L):"},
    {"3125", "パスワード確認に失敗しました"},
    {"3126", "コンソールは、ローカル・ファイルに暗号化形式でパスワードを保存します。"},
    {"3127", "サービス(&S)"},
    {"3128", "設定"},
    {"3129", "未設定"},
    {"3130", "コンソールはOMSに接続されました"},
    {"3131", "コンソールは現在Oracle Management Server(OMS)に接続されています。コンソールのナビゲータ・ツリーにデータベースを追加するには、Oracle Enterprise Managerコンソールから検出ウィザードを使用する必要があります。"},
    {"3132", "このダイアログ・ボックスを次回も表示する"},
    {"3140", "クイック・ツアー"},
    {"3141", "最新機能"},
    {"3150", "データベース"},
    {"3151", "ローカル優先接続情報リストとして保存(&C)"},
    {"3152", "コンソールは、ローカル・ファイルに暗号化形式でパスワードを保存します。続行しますか。"},
    {"3210", "データベース{0}をツリーから削除します。実行してもよろしいですか。"},
    {"3211", "コンソールをスタンドアロンで起動"},
};
}
