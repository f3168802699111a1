/*
 * Supplies the Brazilian Portuguese message table for the VthMsg bundle. getBundle tries this
 * class first for locale pt_BR, then a VthMsg_pt class if one exists, then the base VthMsg. Later
 * classes in that list become parents, so a key absent here is resolved from them.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; all lookup, caching and parent fallback come from
 * ListResourceBundle.
 */
public class VthMsg_pt_BR extends ListResourceBundle implements VthMsgID
{
  /**
   * Returning the same static array on every call means all instances of this bundle share one
   * table. ListResourceBundle copies the pairs into a map only once per instance, so later edits
   * to the array would not reach an instance that has already loaded.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * All 43 values are Strings, so getString works for every key; a non-String value would make
   * getString throw ClassCastException. Keys must stay unique, because the table is loaded into a
   * map where a repeated key keeps only the later row's value. Rows 3111, 3116 and 3210 are
   * MessageFormat patterns that each take one argument in {0}.
   */
  static final  Object[][] contents = {
    {"2000", "Este banco de dados está inativo."},
    {"3000", "Oracle DBA Studio"},
    {"3010", "&Adicionar Banco de Dados à Árvore..."},
    {"3011", "Remo&ver Banco de Dados da Árvore"},
    {"3012", "Editar Credenciais &Preferenciais Locais..."},    
    {"3013", "Atualizar Arquivo tnsnames.ora..."},
    {"3100", "Adicionar Banco de Dados à Árvore"},
    {"3101", "Nome do Serviço de &Rede:"},
    {"3102", "Nome do &host:"},
    {"3103", "Número da &Porta:"},
    {"3104", "&SID:"},
    {"3105", "Adicionar um banco de dados &manualmente"},
    {"3106", "&Adicionar bancos de dados selecionados no arquivo tnsnames.ora local"},
    {"3107", "Nome do Serviço"},
    {"3108", "Credenciais"},
    {"3109", "Falha ao analisar arquivo tnsnames.ora"},
    {"3110", "Os campos SID, nome do host, número da porta e serviço são todos obrigatórios."},
    {"3111", "localizados em {0}"},
    {"3112", "Falha ao atualizar o arquivo tnsnames.ora. Verifique se o arquivo existe e se você tem permissão de gravar nele"},
    {"3115", "Atualizar Arquivo tnsnames.ora"},
    {"3116", "Abaixo, há uma lista de bancos de dados que só podem ser gerenciados quando conectados ao OMS. Adicionando bancos de dados ao arquivo {0}, você pode gerenciá-los quando estiver diretamente conectado a esses bancos de dados."},
    {"3117", "Salvar Credenciais Preferenciais Localmente"},
    {"3118", "Se você selecionar \"Salvar Credenciais Localmente\", a Console armazenará as senhas em um formato criptografado em um arquivo local."},
    {"3120", "Editar Credenciais Preferenciais Locais"},
    {"3121", "Nome do &usuário:"},
    {"3122", "&Senha:"},
    {"3123", "C&onfirmar Senha:"},
    {"3124", "&Atribuição:"},
    {"3125", "Falha ao confirmar senha"},
    {"3126", "A Console armazena senhas em um formato criptografado em um arquivo local."},
    {"3127", "&Serviços"},
    {"3128", "Definir"},
    {"3129", "Não Definido"},
    {"3130", "Console conectada ao OMS"},
    {"3131", "A Console está conectada ao Oracle Management Server (OMS). Para adicionar bancos de dados à árvore do navegador da Console, use o Assistente de Descoberta na Console do Oracle Enterprise Manager."},
    {"3132", "Mostrar esta caixa de diálogo na próxima vez."},
    {"3140", "Quick Tour"},    
    {"3141", "Recursos Mais Recentes"}, 
    {"3150", "bancos de dados"},
    {"3151", "Salvar Como &Credenciais Preferenciais Locais "},
    {"3152", "A Console armazena senhas em um formato criptografado em um arquivo local. Deseja continuar?"},
    {"3210", "Remover o banco de dados {0} da árvore. Tem certeza?"},
    {"3211", "Acionar Console independente"},

};
}
