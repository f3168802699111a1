package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle for zh_CN. A zh_TW locale never reaches it, because lookup drops only
 * the country and tries zh, not zh_CN.
 */
public class VdoMsg_zh_CN
    extends ListResourceBundle
    implements VdoMsgID
{
   /**
    * Values mix Chinese and English text. Each row still overrides the base entry.
    */
   public Object[][] getContents() {
      return contents;
   }

   // STRINGS
   static final Object[][] contents =
   {
      // FORMAT
      // { KEY, TEXT STRING },

	  { "3000" /* Oracle Expert */,   "Oracle Expert" },
	  { "3001" /* SQL Analyze */,     "SQL Analyze" },
	  { "3002" /* Reorg Wizard */,    "Reorg Wizard" },
	  { "3003" /* Trace Manager */ ,  "Trace Manager" },
	  { "3004" /* Trace Data Viewer */,    "Trace Data Viewer" },
	  { "3005" /* Lock Manager */,    "Lock Manager" },
	  { "3006" /* TopSessions */ ,   "TopSession" },
	  { "3007" /* Perf Manager */,    "Performance Manager" },
	  { "3008" /* Capacity Planner */,    "Capacity Planner" },
	  { "3009" /* Tuning */,         "优化功能" },
	  { "3010" /* Diagnostic */,     "诊断功能" },
	  { "3011" /* Data Manager */,   "数据管理器" },
	  { "3012" /* Backup Manager */, "备份管理器" },
	  { "3013" /* Index Wizard */,   "Index Tuning Wizard" },
	  { "3014" /* Standard Manageability */,   "标准管理功能" },
	  { "3015" /* Tablespace Map */, "Tablespace Map" },
	  { "3016" /* Outline Management */, "Outline Management" }
   };
}
