/*
 * Brazilian Portuguese message table for the index tuning wizard keys. A ResourceBundle request
 * for locale pt_BR resolves here first. It then falls back to a pt bundle and the base bundle for
 * keys absent from this table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbItwMsg_pt_BR extends ListResourceBundle implements VdkbItwMsgID
{
    /**
     * Hands back the static array without copying it. ListResourceBundle turns it into a key map
     * on first lookup, and if two rows shared a key, the later row would win.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys 1000 to 1013 are error texts, 3000 to 3003 are progress messages and 3004 to 3006 are
     * short titles. Keys 1000 and 1005 carry a {0} slot for a value such as the ORACLE_HOME path
     * or a library name.
     */
    static final Object[][] contents =
    {
        { "1000", "ORACLE_HOME inválido.\nO valor atual do ORACLE_HOME é: {0}"},
        { "1001", "Credenciais de repositório inválidas."},
        { "1006", "Certifique-se de que um banco de dados Oracle com credenciais preferenciais seja\nselecionado antes do acionamento do Assistente de Ajuste de Índice.\n\nPara definir credenciais preferenciais, utilize Editar Credenciais Preferenciais Locais... no menu Configuração da Console."},
        { "1007", "A conexão com o banco de dados de destino falhou.\nO nome do usuário e a senha não estão disponíveis."},
        { "1008", "Conexão com o banco de dados de destino foi perdida."},
        { "1009", "Criação ou atualização de repositório cancelada."},
        { "1010", "O repositório existente é incompatível e não pode ser atualizado."},
        { "1011", "As credenciais de repositório são inválidas."},
        { "1012", "O Repository Manager está incorretamente configurado"},
        { "1013", "O Repository Manager falhou ao validar o repositório."},
        { "1002", "Credenciais de domínio inválidas para o Oracle Management Server."},
        { "1003", "O Assistente de Ajuste de Índice não consegue estabelecer conexão com o Oracle Management Server. Feche a console (--ou-- Feche o Expert) e reconecte-o ao Oracle Management Server antes de iniciar o  Assistente de Ajuste de Índice."},
        { "1004", "Erro ao recuperar credenciais de repositório do Oracle Management Server."},
        { "1005", "A dll {0} ou uma de suas dlls dependentes não pôde ser encontrada."},
        { "3000", "Interrompendo operação atual. Aguarde..."},
        { "3001", "*** Operação atual interrompida ***"},
        { "3002", "Operação atual interrompida. Limpando dados temporários."},
        { "3003", "Limpeza concluída."},
        { "3004", "Salvar Script de Implementação"},
        { "3005", "Implementar Recomendações"},
        { "3006", "Salvar Sessão de Ajuste do Oracle Expert"},
     };
}
