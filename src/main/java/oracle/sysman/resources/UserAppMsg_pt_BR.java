/*
 * Supplies Brazilian Portuguese labels and messages for screens that manage users, directory
 * servers, logins and wallets. ListResourceBundle calls getContents once, builds a key-to-string
 * map from the pairs, and serves later getString calls by four-digit key from that map. A key that
 * is absent here is looked up in the parent bundles that ResourceBundle's locale search chains
 * behind this one.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The pt_BR suffix on the class name is what lets ResourceBundle.getBundle choose this class for
 * the Brazilian Portuguese locale and link it to less specific bundles of the same base name.
 */
public class UserAppMsg_pt_BR  extends ListResourceBundle implements UserAppMsgID
{

/**
 * Returns the shared static array itself, not a copy, so anything written into it changes the text
 * for every later lookup of this bundle.
 */
public Object[][] getContents()
{
// Strings with leading or trailing spaces, such as the padded button labels, keep those spaces
// exactly. The last message ends in two line feeds, which leaves a blank line after it wherever it
// is shown.
return contents;
}

/**
 * Each row is a {key, value} pair, and both must be non-null or building the lookup map throws
 * NullPointerException. Row order does not matter because lookup goes by key, so keys may appear
 * out of numeric sequence. If a key were repeated, the later row would replace the earlier value.
 */
static final Object[][] contents = {
	{"0001", 			"I LIVE IN UserAppComponent"},
	{"0002", "\"Menu Ajuda"},
	{"0003", "MyViewMenu"},
	{"0004", "Testar"},
	{"0005", "Bloqueio"},
	{"0006", "Acionar"},
	{"0007", "UserApp"},
	{"0008", "Comando da Barra de Ferramentas ou do Menu Bloquear"},

	{"0100", "Nome"},
	{"0101", "Número de Telefone"},
	{"0102", "Endereço de E-mail"},
	{"0103",   "senha"},
	{"0313",   "Nome Comum:"},
	{"0314",   "          cn="},

	{"0105",   "Adicionar Usuário"},
	{"0138",  "Editar Usuário"},
	{"0106", "Remover.."},
	{"0107", "Pesquisar.."},
	{"0118", "Renovar"},
	{"0108", "Detalhes do Usuário"},
	{"0109",    "Usuários Registrados"},
	{"0208",    "Todos os Usuários"},
	{"0110",    "Usuários"},
	{"0123",    "Registrar Usuário"},
	{"0200",   "Usuário"},
	{"0201",   "  Adicionar..  "},
	{"0202",   "  Remover  "},
	{"0203",   "Diretório"},
	{"0207",   "Servidores de Diretórios"},
	{"0204",   "  Conectar..  "},
	{"0205",   "  Desconectar  "},
	{"0111",    "Diretório"},
	{"0137",   "Geral"},
	{"0112", "Servidor:"},
	{"0113",   "Porta:"},
	{"0132",   "Autenticação de Senha"},
	{"0134",   "Autenticação Nativa"},
	{"0133",   "Autenticação de Cliente SSL"},
	{"0129",   "Sem Autenticação (Criptografia apenas)"},
	{"0130",   "Autenticação do Servidor SSL apenas"},
	{"0131",   "Autenticação do Cliente e Servidor SSL"},
	{"0206",   "Procurar.."},
	{"0212",   "Árvore de Diretórios"},
	{"0211",   "Incluir Subárvores"},
	{"0215",   "Um Nível"},

	{"0124", "Default (389)"},
	{"0125",    "Login anônimo"},
	{"0114",   "Usuário:"},
	{"0115",   "Senha:"},
	{"0126",   "Localização da Wallet:"},
	{"0127",   "Senha da Wallet:"},
	{"0209",   "Certificado da Wallet"},
	{"0210",   "Gerar Wallet"},
	{"0128", "Tipo de Autenticação:"},
	{"0139",   "Versão do Diretório:"},
	{"0140",   "Versão do Esquema Oracle:"},
	{"0141",   "Desconhecido"},
	{"0116",   "Detalhes do Login ao Diretório"},
	{"0119",   "Contexto Administrativo"},
	{"0135",   "Base de Pesquisa de Usuário"},
	{"0213",   "Critérios de Pesquisa"},
	{"0121",   "Localização do Usuário do Diretório"},
	{"0216",   "Adicionar Usuários"},
	{"0218",   "Procurar Diretório"},
	{"0120",   "Alterar.."},
	{"0122",   "Selecionar uma nova Localização para a Raiz do Diretório"},
	{"0117",    "Você não está conectado a um Servidor do Diretório"},
	{"0214",   "Base"},
	{"0219",   "Nome Distinto"},
	{"0136",   "Não há nenhum Usuário Enterprise ou disponível no Contexto Administrativo atual."},
	{"0250",  "Nomeação de Usuário"},
	{"0252", "Wallet"},
	{"0253",  "Atribuições Enterprise"},
	{"0254",  "Sobrenome"},
	{"0255",  "Nome"},
	{"0256",  "Número de Telefone"},
	{"0257",  "Endereço de E-mail"},
	{"0258",  "Senha"},
	{"0259",  "ID do Usuário"},
	{"0260",  "Sufixo de ID do Usuário"},
	{"0261",  "Base"},
	{"0262",  "Aceitar Default"},
	{"0267",  "Escolher Aleatório"},
	{"0263",  "Inserir Manualmente"},
	{"0264",  "Nova senha"},
	{"0265",  "Confirmar senha"},
	{"0266",  "Geral"},
	{"0268",  "Notificar Usuário por E-mail"},
	{"0304", "Atribuição Global"},
	{"0302", "Banco de Dados"},
	{"0305", "Autenticação de Senha Obrigatória"},
	{"0300", "Atribuição Enterprise"},
	{"0301", "Domínio Enterprise"},
	{"0303", "Descrição"},
	{"0307",   "Senha e verificação não correspondem."},
	{"0308",  "Digite uma nova senha."},
	{"0309",  "Preencha os campos Senha e Confirmar."},
	{"0310",  "Preencha os campos Primeiro Nome, Sobrenome e ID de Usuário."},
	{"0311", "Alterar Senha"},
	{"0312",  "Um ou mais campos contêm caractere(s) inválido(s)."},
	{"0400", "Permitir Acesso ao Banco de Dados"},
	{"0315", "Administração do Usuário do Enterprise"},
	{"0316", "Sua senha"},
	{"0318", 	"A entrada do usuário não tem um endereço de e-mail ou o endereço está no formato inválido."},
	{"0317", "Esta é sua nova senha. Use o Assistente de Login do Enterprise para alterar a senha e deletar este e-mail em seguida.\n\n"}

};
}
