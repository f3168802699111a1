/*
 * Supplies Brazilian Portuguese text for the VbonMsg messages as a ListResourceBundle, where each
 * row of the static table pairs a numeric string key with its text. ResourceBundle.getBundle finds
 * this class through the VbonMsg base name plus the pt_BR locale suffix. It then calls getContents
 * once to build its key map, and later getString calls read only that map. Keys in the 2000s hold
 * messages, mostly errors about invalid export, import or load settings; keys from 3000 on hold
 * labels and option values. A key absent here, such as 2002 or 3007, is looked up in the parent
 * bundles of the locale chain, and a MissingResourceException is thrown if none has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class name must stay exactly VbonMsg_pt_BR, because getBundle builds the class name from the
 * base name and the locale. If the name changes, pt_BR lookups silently fall back to a parent
 * bundle. All lookup, key enumeration and parent fallback come from ListResourceBundle; this class
 * contributes only the table.
 */
public class VbonMsg_pt_BR extends ListResourceBundle implements VbonMsgID {

  /**
   * ListResourceBundle requires this method and calls it when its lookup map is first needed, then
   * copies every pair into a HashMap. Because of that copy, changing the array after the first
   * lookup does not change what getString returns for an already loaded bundle.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy, so every instance and every caller of
    // this method sees the same rows.
    return contents;
  }

  static final Object contents[][] = {
    { "2001"
        , "O nome do servi\u00E7o \u00E9: " } ,

    { "2003"
        , "O caminho do execut\u00E1vel do utilit\u00E1rio \u00E9: " } ,

    // EXPORT RELATED ERROR MESSAGES START 

    { "2053"
        , "Tipo de incremental de exporta\u00E7\u00E3o inv\u00E1lido especificado." } ,

    { "2055"
        , "Tipo de estat\u00EDstica inv\u00E1lido especificado." } ,

    { "2056"
        , "Tipo de exporta\u00E7\u00E3o inv\u00E1lido especificado." } ,

    { "2057"
        , "Falha ao gerar arquivo de par\u00E2metros para Exporta\u00E7\u00E3o. Arquivo(s) de par\u00E2metros inv\u00E1lido(s) especificado(s)." } ,

    { "2058"
        , "Falha ao gerar arquivo de par\u00E2metros para Exporta\u00E7\u00E3o. Tamanho de arquivo de exporta\u00E7\u00E3o inv\u00E1lido especificado." } ,

    { "2059"
        , "Falha ao definir propriet\u00E1rio(s) da Exporta\u00E7\u00E3o. Propriet\u00E1rio(s) inv\u00E1lido(s) especificado(s)." } ,

    { "2060"
        ,   "Falha ao definir propriet\u00E1rio(s) da Exporta\u00E7\u00E3o. Propriet\u00E1rio(s) inv\u00E1lido(s) especificado(s).\n"
            + "Um usu\u00E1rio sem a atribui\u00E7\u00E3o EXP_FULL_DATABASE s\u00F3 pode exportar seus pr\u00F3prios objetos." } ,

    { "2061"
        ,   "Falha ao definir propriet\u00E1rio da Exporta\u00E7\u00E3o. O propriet\u00E1rio especificado n\u00E3o \u00E9 um usu\u00E1rio v\u00E1lido para exporta\u00E7\u00E3o." } ,

    // EXPORT RELATED ERROR MESSAGES END 

    // IMPORT RELATED ERROR MESSAGES START 

    { "2103"
        , "Tipo de incremental de importa\u00E7\u00E3o inv\u00E1lido especificado." } ,

    { "2105"
        , "Tipo de importa\u00E7\u00E3o inv\u00E1lido especificado." } ,

    { "2106"
        , "Falha ao gerar arquivo de script tcl. Arquivo(s) de importa\u00E7\u00E3o inv\u00E1lido(s) especificado(s)." } ,

    { "2107"
        , "Falha ao gerar arquivo de par\u00E2metros para Importa\u00E7\u00E3o. Arquivo(s) de importa\u00E7\u00E3o inv\u00E1lido(s) especificado(s)." } ,

    // IMPORT RELATED ERROR MESSAGES END

    // LOAD RELATED ERROR MESSAGES START 
    { "2150"
        , "M\u00E9todo de carga inv\u00E1lido especificado."
    } ,

    { "2151"
        , "Falha ao definir tamanho de linhas para Carga. Tamanho de linhas inv\u00E1lido especificado."
    } ,

    { "2152"
        , "Falha ao definir tamanho de bind para Carga. Tamanho de bind inv\u00E1lido especificado."
    } ,

    { "2153"
        , "Falha ao definir tamanho de leitura para Carga. Tamanho de leitura inv\u00E1lido especificado."
    } ,

    { "2154"
        , "Falha ao gerar arquivo de par\u00E2metros para Carga. Arquivo de controle inv\u00E1lido especificado."
    } ,

    // LOAD RELATED ERROR MESSAGES END 

    // VbonMsg TABLE LABELS ------------------------------------------------
    { "3000"
        , "Geral"
    } ,

    { "3001"
        , "Objetos Associados:"
    } ,

    { "3002"
        , "Op\u00E7\u00F5es Avan\u00E7adas"
    } ,

    { "3003"
        , "Concess\u00F5es associadas a objetos de bancos de dados "
    } ,

    { "3004"
        , "\u00CDndices em tabelas"
    } ,

    { "3005"
        , "Linhas de dados de tabela"
    } ,

    { "3006"
        , "Restri\u00E7\u00F5es em tabelas"
    } ,

    // Job information labels
    { "3008"
        , "Informa\u00E7\u00F5es sobre o Job"
    } ,
    { "3009"
        , "Nome:"
    } ,
    { "3010"
        , "Descri\u00E7\u00E3o:"
    } ,
    { "3011"
        , "A\u00E7\u00E3o:"
    } ,
    { "3012"
        , "Destino(s)"
    } ,

    { "3013"
        , "Conte\u00FAdo do Arquivo de Par\u00E2metros"
    } ,

    // Common short words like YES, NO
    { "3014"
        , "Sim"
    } ,

    { "3015"
        , "N\u00E3o"
    } ,

    { "3016"
        , "Nenhum"
    } ,

    { "3018"
        , "Submeter o job agora"
    } ,

    { "3019"
        , "Salvar o job na Biblioteca de Jobs"
    } ,

    { "3020"
        , "Submeter o job agora e adicion\u00E1-lo \u00E0 Biblioteca de Jobs"
    } ,

    { "3021"
        , "Bytes"
    } ,

    { "3022"
        , "Tamanho do Registro:"
    } ,

    { "3023"
        , "Tamanho do Buffer:"
    } ,

    { "3024"
        , "Tipo Incremental:"
    } ,

    { "3025"
        , "Verdadeiro"
    } ,

    { "3026"
        , "Falso"
    } ,

    // VbonMsg TABLE LABELS END ------------------------------------------------

    // EXPORT RELATED MESSAGES START 

    { "3250"
        , "Arquivo de Exporta\u00E7\u00E3o:"
    } ,

    { "3251"
        , "Tamanho do Arquivo de Exporta\u00E7\u00E3o:"
    } ,

    { "3252"
        , "Tipo de Exporta\u00E7\u00E3o:"
    } ,

    { "3253"
        , "Banco de Dados"
    } ,

    { "3254"
        , "Usu\u00E1rio"
    } ,

    { "3255"
        , "Tabela"
    } ,

    { "3256"
        , "Exportar Objetos:"
    } ,

    { "3257"
        , "Tipo de Estat\u00EDstica:"
    } ,

    { "3258"
        , "Estimar"
    } ,

    { "3259"
        , "C\u00E1lculo"
    } ,

    { "3260"
        , "Direto:"
    } ,

    { "3261"
        , "Arquivo de Log:"
    } ,

    { "3262"
        , "Exportar view de dados consistente com a leitura:"
    } ,

    { "3263"
        , "Intercalar Extens\u00F5es para Importa\u00E7\u00E3o:"
    } ,

    { "3264"
        , "Completo"
    } ,

    { "3265"
        , "Cumulativo"
    } ,

    { "3266"
        , "Incremental"
    } ,
    { "3277"
        , "Registro:"
    } ,

    { "3278"
        , "Consulta:"
    } ,

    { "3279"
        , "Exportar"
    } ,

    { "3280"
        , "N\u00E3o foi poss\u00EDvel localizar o utilit\u00E1rio EXPORT"
    } ,

    { "3526"
        , "Exportar view de dados com leitura consistente nas transa\u00E7\u00F5es somente para leitura de cada objeto:"
    } ,

    // EXPORT RELATED MESSAGES END 

    // IMPORT RELATED MESSAGES START 

    { "3500"
        , "Arquivo de Importa\u00E7\u00E3o:"
    } ,

    { "3501"
        , "Tamanho do Arquivo de Importa\u00E7\u00E3o:"
    } ,

    { "3502"
        , "Tipo de Importa\u00E7\u00E3o:"
    } ,

    { "3503"
        , "Banco de Dados"
    } ,

    { "3504"
        , "Usu\u00E1rio"
    } ,

    { "3505"
        , "Tabela"
    } ,

    { "3506"
        , "Arquivo(s) de Importa\u00E7\u00E3o Completo(s)"
    } ,

    { "3507"
        , "Importar Objetos:"
    } ,

    { "3508"
        , "Do(s) Usu\u00E1rio(s):"
    } ,

    { "3509"
        , "Para o(s) Usu\u00E1rio(s):"
    } ,

    { "3510"
        , "Tabela(s):"
    } ,

    { "3511"
        , "Arquivo de \u00CDndice:"
    } ,

    { "3512"
        , "Arquivo de Log:"
    } ,

    { "3513"
        , "Ignorar Erro de Cria\u00E7\u00E3o do Objeto:"
    } ,

    { "3514"
        , "Ignorar \u00CDndices N\u00E3o Utiliz\u00E1veis:"
    } ,

    { "3515"
        , "Sobregravar Arquivos de Dados Existentes:"
    } ,

    { "3516"
        , "Commit ap\u00F3s Cada Array:"
    } ,

    { "3517"
        , "Sistema"
    } ,

    { "3520"
        , "Analisar:"
    } ,

    { "3521"
        , "Recalcular Estat\u00EDstica:"
    } ,

    { "3518"
        , "Restaurar"
    } ,

    { "3522"
        , "Importar"
    } ,

    { "3519"
        , "Tipos a Excluir da Compara\u00E7\u00E3o TOID:"
    } ,

    { "3523"
        , "N\u00E3o foi poss\u00EDvel localizar o utilit\u00E1rio IMPORT"
    } ,

    // IMPORT RELATED MESSAGES END 

    { "3524"
        , "Importar metadados gerais de fluxos:"
    } ,

    { "3525"
        , "Importar metadados de instancia\u00E7\u00E3o de fluxos:"
    } ,

    // LOAD RELATED MESSAGES START 

    { "3750"
        , "Arquivo de Controle:"
    } ,

    { "3551"
        , "Arquivo de Dados:"
    } ,

    { "3552"
        , "M\u00E9todo de Carga:"
    } ,

    { "3553"
        , "Convencional"
    } ,

    { "3554"
        , "Direto"
    } ,

    { "3555"
        , "Direto Paralelo"
    } ,

    { "3556"
        , "Registros a Serem Ignorados desde o In\u00EDcio:"
    } ,

    { "3557"
        , "Registros a Serem Carregados ap\u00F3s Omiss\u00E3o Inicial:"
    } ,

    { "3558"
        , "N\u00FAm. M\u00E1ximo de Erros de Inser\u00E7\u00E3o para o T\u00E9rmino da Carga:"
    } ,

    { "3559"
        , "N\u00FAm. M\u00E1ximo de Registros de Descarte para o T\u00E9rmino da Carga:"
    } ,

    { "3560"
        , "Ignorar \u00CDndices N\u00E3o Utiliz\u00E1veis:"
    } ,

    { "3561"
        , "Ignorar a Manuten\u00E7\u00E3o do \u00CDndice:"
    } ,

    { "3562"
        , "N\u00FAmero de Linhas por Commit:"
    } ,

    { "3563"
        , "Tamanho M\u00E1ximo do para Ligar o Array:"
    } ,
    { "3564"
        , "Tamanho M\u00E1ximo do Buffer de Leitura:"
    } ,

    { "3565"
        , "Arquivo Inv\u00E1lido:"
    } ,

    { "3566"
        , "Arquivo de Descarte:"
    } ,
    { "3567"
        , "Arquivo de Log:"
    } ,

    { "3568"
        , "Arquivo do Banco de Dados para Sobregravar Segmentos Tempor\u00E1rios:"
    } ,

    { "3569"
        , "Carregar"
    } ,

    { "3570"
        , "N\u00E3o foi poss\u00EDvel localizar o utilit\u00E1rio de CARGA"
    } ,

    // LOAD RELATED MESSAGES END 
};

}
