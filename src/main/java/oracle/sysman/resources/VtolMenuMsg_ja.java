package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Japanese bundle, chosen for the "ja" locale. Keys absent here fall back to the parent bundle.
 */
public class VtolMenuMsg_ja extends ListResourceBundle implements VtolMenuMsgID
{

   public Object[][] getContents() {
          return contents;
   }

   static final Object[][]  contents = {
    { "3007","トランザクションの送信"}, // Translate to: "Send Transaction"
    { "3000","宛先の編集..."},  // Translate to: "Edit Site..."
    { "3001","伝播を非同期にする"}, // Translate to: "Propagate Asynchronously"
    { "3002","伝播を同期にする"}, // Translate to: "Propagate Synchronously"
    { "3003","マップの配置"}, // Translate to: "Arrange Map"
    { "3004","マスターをすべて表示"}, // Translate to: "Show All Masters"
    { "3005","マスターを非表示"}, // Translate to: "Hide Master"
    { "3006","すべてのノードを表示しているわけではありません。"}, // Translate to: "Not All Nodes Shown."
    { "3013","宛先マップのビルド..."}, // Translate to: "Building Site Map..."
    { "3008","マスター・グループの編集..."}, // Translate to: "Edit Master Group..."
    { "3009","ドメインの表示"}, // Translate to: "Show Domain"
    { "3010","ドメインを非表示"}, // Translate to: "Hide Domain"
    { "3011","作成..."}, // Translate to: "Create..."
    { "3012","削除"}, // Translate to: "Delete"
    { "3014","マップのリフレッシュ"}, // Translate to: "Refresh Map"
    { "3015","自動画面リフレッシュを起動"}, // Translate to: "Start Auto Screen Refresh"
    { "3016","自動画面リフレッシュを停止"}, // Translate to: "Stop Auto Screen Refresh"
    { "3017","テンプレート・スクリプト生成..."}, // Translate to: "Generate Template Script..."

    { "3018","サイトの設定..."}, // "Configure Locations..."
    { "3019","マスター・サイトの設定..."}, // "Configure Master Locations..."
    { "3020","マテリアライズド・ビュー・サイトの設定..."}, // "Configure Materialized View Locations..."
    { "3021","ウィザードを使用して作成..."}, // "Create By Wizard..."
    { "3022","コピー..."}, // "Copy..."
    { "3023","比較..."}, // "Compare..."
    { "3024","エクスポートの準備..."}, // "Prepare For Export..."
    { "3025","インスタンス化後のクリーンアップ..."}, // "Post Instantiation Clean Up..."
    { "3026","即時リフレッシュ..."}, // "Refresh Now..."
    { "3027","ウィザードを使用してStreamsを設定..."} // "Setup Streams By Wizard..."


  };

}
