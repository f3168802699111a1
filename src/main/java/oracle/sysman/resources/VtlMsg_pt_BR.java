package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what getBundle matches against the requested locale. A key missing here is
 * looked up in the parent bundle for a less specific locale, if one exists; otherwise getString
 * throws MissingResourceException.
 */
public class VtlMsg_pt_BR extends ListResourceBundle implements VtlMsgID
{
  /**
   * Returns the shared array itself. ListResourceBundle reads it once and caches the map, so later
   * changes to the array do not reach lookups.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row is {key, text}. A null key or text makes the first lookup throw NullPointerException,
   * and for a repeated key the later row wins. The "3086" text ends in a space, so a name can be
   * appended to it directly.
   */
  static final Object[][] contents = {

    {"3000", "Logs de Views Materializadas"},
    {"3001", "\u00CDndice"},
    {"3002", "Pacote"},
    {"3003", "Procedimento"},
    {"3004", "Sin\u00F4nimo"},
    {"3005", "Tabela"},
    {"3006", "Gatilho"},
    {"3007", "Exibir"},
    {"3008", "Agendamento"},
    {"3050", "Tabelas"},
    {"3051", "Views"},
    {"3052", "\u00CDndices"},
    {"3053", "Sin\u00F4nimos"},
    {"3054", "Pacotes"},
    {"3055", "Corpos de Pacotes"},
    {"3056", "Fun\u00E7\u00F5es"},
    {"3057", "Procedimentos"},
    {"3058", "Gatilhos"},
    {"3059", "Views Materializadas"},
    {"3080", "Pronto"},
    {"3081", "Acessando o banco de dados..."},
    {"3082", "Aplicando solicita\u00E7\u00F5es administrativas..."},
    {"3083", "Suspendendo atividade de replica\u00E7\u00E3o..."},
    {"3084", "Retomando a atividade de replica\u00E7\u00E3o..."},
    {"3085", "Removendo objeto do banco de dados..."},
    {"3086", "Submetendo transa\u00E7\u00F5es adiadas para "},
    {"3200", "Editar"},
    {"3201", "Prefer\u00EAncias..."},
    {"3210", "Ajuda da Navega\u00E7\u00E3o"},
    {"3220", "Grupo"},
    {"3221", "Mestre"},
    {"3222", "Criar..."},
    {"3223", "Adicionar Objeto..."},
    {"3224", "View Materializada"},
    {"3225", "Grupo de Renova\u00E7\u00E3o"},
    {"3230", "Gabarito"},
    {"3231", "Copiar..."},
    {"3232", "Comparar..."},
    {"3233", "Adicionar"},
    {"3234", "Objeto..."},
    {"3235", "Par\u00E2metro..."},
    {"3236", "Usu\u00E1rio Autorizado..."},
    {"3237", "Instanciar..."},
    {"3238", "Eliminar Site Instanciado..."},
    {"3250", "Criar View Materializada..."},
    {"3251", "Criar Log de View Materializada..."},
    {"3260", "Criar V\u00EDnculo Programado..."},
    {"3261", "Criar Job Local..."},
    {"3270", "Configurar"},
    {"3271", "Sites-Mestres..."},
    {"3272", "Sites de View Materializada..."},
    {"3273", "Logs de View Materializada..."},
    {"3280", "Conte\u00FAdo"},
    {"3281", "Sobre o Replication Manager"},
    {"3290", "Assistente de Configura\u00E7\u00E3o..."},
    {"3291", "Criar Grupo-Mestre..."},
    {"3292", "Criar Grupo de Views Materializadas..."},
    {"3293", "Criar Grupo de Renova\u00E7\u00E3o..."},
    {"3294", "Criar V\u00EDnculo Programado..."},
    {"3295", "Criar Modelo..."},
    {"3296", "Gera\u00E7\u00E3o de Arquivo para Instancia\u00E7\u00E3o Off-line..."},
    {"3300", "Criar/Modificar Modelo..."},
    {"3301", "Configurar V\u00E1rios Sites de View Materializada..."},
    {"3302", "Criar/Modificar Logs de View Materializada..."},
    {"3303", "Instancia\u00E7\u00E3o de Modelo..."},
    {"3400", "Oracle Replication Manager"},
    {"3401", "Replica\u00E7\u00E3o"}
  };
}
