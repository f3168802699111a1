package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Korean bundle. It translates most names and leaves only 3000 and 3006 in English.
 */
public class VdoMsg_ko
    extends ListResourceBundle
    implements VdoMsgID
{
   /**
    * The comma after the last row is legal in a Java array initializer and adds no empty row.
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
	  { "3001" /* SQL Analyze */,     "SQL 분석" },
	  { "3002" /* Reorg Wizard */,    "재구성 마법사" },
	  { "3003" /* Trace Manager */ ,  "추적 관리자" },
	  { "3004" /* Trace Data Viewer */,    "데이터 추적 뷰어" },
	  { "3005" /* Lock Manager */,    "잠금 관리자" },
	  { "3006" /* TopSessions */ ,   "TopSession" },
	  { "3007" /* Perf Manager */,    "성능 관리자" },
	  { "3008" /* Capacity Planner */,    "용량 계획자" },
	  { "3009" /* Tuning */,         "튜닝 기능" },
	  { "3010" /* Diagnostic */,     "진단 기능" },
	  { "3011" /* Data Manager */,   "데이터 관리자" },
	  { "3012" /* Backup Manager */, "백업 관리자" },
	  { "3013" /* Index Wizard */,   "인덱스 튜닝 마법사" },
	  { "3014" /* Standard Manageability */,   "표준 관리 기능" },
	  { "3015" /* Tablespace Map */, "테이블스페이스 맵" },
	  { "3016" /* Outline Management */, "아웃라인 관리" },
   };
}
