package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle, used only for pt_BR. A plain pt locale never matches it and falls
 * through to the default locale and the base.
 */
public class VdoMsg_pt_BR
    extends ListResourceBundle
    implements VdoMsgID
{
   /**
    * Rows follow the base order from 3000 to 3016, but lookup goes by key, not by position.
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
	  { "3002" /* Reorg Wizard */,    "Assistente de Reorganização" },
	  { "3003" /* Trace Manager */ ,  "Trace Manager" },
	  { "3004" /* Trace Data Viewer */,    "Visualizador de Dados de Rastreamento" },
	  { "3005" /* Lock Manager */,    "Lock Manager" },
	  { "3006" /* TopSessions */ ,   "TopSessions" },
	  { "3007" /* Perf Manager */,    "Performance Manager" },
	  { "3008" /* Capacity Planner */,    "Capacity Planner" },
	  { "3009" /* Tuning */,         "Recursos de Ajuste" },
	  { "3010" /* Diagnostic */,     "Recursos de Diagnóstico" },
	  { "3011" /* Data Manager */,   "Data Manager" },
	  { "3012" /* Backup Manager */, "Backup Manager" },
	  { "3013" /* Index Wizard */,   "Assistente de Ajuste de Índice" },
	  { "3014" /* Standard Manageability */,   "Recursos de Gerenciamento Padrão" },
	  { "3015" /* Tablespace Map */, "Mapa de Tablespace" },
	  { "3016" /* Outline Management */, "Gerenciamento de Tópicos" }
   };
}
