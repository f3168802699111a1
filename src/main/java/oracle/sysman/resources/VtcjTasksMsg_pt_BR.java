/*
 * Brazilian Portuguese text for the task dialogs, held as pairs of numeric string keys and display
 * strings. ResourceBundle.getBundle uses this class for the pt_BR locale. A key absent here is
 * looked up next in the pt bundle and then in the base bundle, following the standard candidate
 * chain. ListResourceBundle reads the rows from getContents once, on the first lookup, and serves
 * later getString calls from the resulting map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix matches both the language and the country, so a request for plain pt does not
 * select this class.
 */
public class VtcjTasksMsg_pt_BR extends ListResourceBundle
  implements VtcjTasksMsgID
{
  /**
   * Each row must be a {key, value} pair of two non-null values, or loading the table throws. Rows
   * go into a map, so their order is free, and a duplicated key keeps only its last value.
   * Messages 3072 to 3075 contain {0}, which MessageFormat replaces with a file name, for example
   * "O arquivo: dados.txt não foi encontrado.".
   */
  static final Object[][] contents = { { "2001", "Mensagem não especificada" }, 
    { "2002", "Senha não especificada." }, 
    { "3003", "Executar Comando do SO" }, 
    { "3004", "Executar um Comando do SO" }, 
    { "3007", "Divulgar Mensagem" }, 
    { "3008", "Divulgar uma mensagem a um usuário ou grupo de usuários" }, 
    { "3019", "Executar Script DBA" }, 
    { "3020", "Executar um script capaz de executar comandos ao nível do DBA" }, 
    { "3015", "Executar Script SQL*Plus" }, 
    { "3016", "Executar um script que contém comandos SQL*Plus" }, 
    { "3057", "Executar Script Rman" }, 
    { "3058", "Executar um Script Rman" }, 
    { "3025", "Executar Script TCL" }, 
    { "3026", "Executar um Script TCL" }, 
    { "3032", "Desativar Banco de Dados" }, 
    { "3033", "Executar desativação de banco de dados" }, 
    { "3045", "Inicializar Banco de Dados" }, 
    { "3046", "Executar uma inicialização de banco de dados" }, 
    { "3048", "Iniciar Listener" }, 
    { "3049", "Iniciar o listener de rede Oracle" }, 
    { "3052", "Desativar Listener" }, 
    { "3053", "Interromper o listener de rede Oracle" }, 
    { "3000", "Comando:" }, 
    { "3001", "Argumentos:" }, 
    { "3005", "Texto da Mensagem:" }, 
    { "3009", "Parâmetros:" }, 
    { "3010", "Sobrepor Credenciais Preferenciais:" }, 
    { "3011", "Nome do usuário:" }, 
    { "3012", "Senha:" }, 
    { "3013", "Texto do Script:" }, 
    { "3017", "Conectar Como:" }, 
    { "3059", "Conectar como SYSDBA" }, 
    { "3064", "Script Rman:" }, 
    { "3060", "Mais Credenciais..." }, 
    { "3061", "Usar Catálogo de Recuperação:" }, 
    { "3062", "Usar Banco de Dados Auxiliar:" }, 
    { "3063", "Serviço:" }, 
    { "3065", "OK" }, 
    { "3066", "Cancelar" }, 
    { "3067", "Fechar" }, 
    { "3068", "Especificar Credenciais" }, 
    { "3069", "Se você estiver usando um catálogo de recuperação, especifique as credenciais para o banco de dados do catálogo de recuperação. Se você estiver executando a recuperação pontual de tablespace (TSPITR), especifique as credenciais para o banco de dados auxiliar." }, 
    { "3076", "Host:" }, 
    { "3077", "SID:" }, 
    { "3078", "Porta:" }, 
    { "3079", "Os campos Host, SID e porta do serviço auxiliar não podem ficar em branco" }, 
    { "3070", "Importar" }, 
    { "3071", "Arquivo de Importação" }, 
    { "3072", "O arquivo: {0} não foi encontrado." }, 
    { "3073", "Nenhum acesso de leitura no arquivo: {0}." }, 
    { "3074", "O arquivo: {0} é um arquivo de sistema ou um diretório." }, 
    { "3075", "O arquivo: {0} não é um tipo de arquivo válido." }, 
    { "3022", "Parâmetros:" }, 
    { "3023", "Script TCL:" }, 
    { "3024", "Nenhum Script TCL especificado" }, 
    { "3002", "Nenhum comando especificado" }, 
    { "3014", "Nenhum script especificado" }, 
    { "3027", "Nenhum nome de usuário especificado" }, 
    { "3028", "Não foi especificada uma senha" }, 
    { "3054", "Exibir Mensagem:" }, 
    { "3055", "Suspender Job" }, 
    { "3056", "Suspender o Job Inteiro" }, 
    { "3029", "Modo:" }, 
    { "3030", "Imediato" }, 
    { "3031", "Abortar" }, 
    { "3034", "Montar:" }, 
    { "3035", "Inicializar:" }, 
    { "3036", "Arquivo de Parâmetros:" }, 
    { "3037", "Restringir Conexões" }, 
    { "3038", "Impor Inicialização" }, 
    { "3039", "Normal" }, 
    { "3040", "Exclusivo" }, 
    { "3041", "Paralelo" }, 
    { "3042", "Iniciar instância, montar e abrir banco de dados" }, 
    { "3043", "Iniciar instância e montar banco de dados" }, 
    { "3044", "Iniciar apenas a instância" }, 
    { "3047", "Iniciar um Listener" }, 
    { "3050", "Sobrepor Senha Default" }, 
    { "3051", "Senha:" } };

  /**
   * ListResourceBundle calls this itself when it first fills its lookup map.
   */
  public Object[][] getContents()
  {
    // The static array is returned as is. Because the map is built once, later edits to the array
    // would not be seen.
    return contents;
  }
}
