/*
 * Supplies the Brazilian Portuguese text for outline management as a Java resource bundle, mapping
 * numeric string keys to messages. Keys in the 1000 range hold error and warning messages about
 * privileges, credentials, editor start-up and database support. Keys from 3000 up hold window
 * titles, menu items, column headings, button labels and confirmation prompts. ResourceBundle
 * lookups for the pt_BR locale read these pairs through getContents, and keys not found here are
 * sought in the parent bundle chain as usual for ResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this
 * class for a Brazilian Portuguese locale when given the matching base name.
 */
public class OutlineMgmtMsg_pt_BR extends ListResourceBundle
				    implements OutlineMgmtMsgID
{
	/**
	 * ListResourceBundle calls this on first lookup and copies each pair into its own table, so
	 * keys are resolved by exact string match, for example getString("3004") yields "&Fechar".
	 */
	public Object[][] getContents()
	{
		// The same static array is handed out on every call, so nothing may change its rows after
		// loading without changing the text every user of the class sees.
		return contents;
	}

	/**
	 * Each row is a key and its text; a null key or value makes ListResourceBundle throw
	 * NullPointerException while loading, and a repeated key leaves only one of its texts
	 * reachable. Entries 1013 and 1014 carry a {0} placeholder and start with a line break, so a
	 * formatter such as java.text.MessageFormat can append a detail or an error code on its own
	 * line; with an argument of 42, entry 1014 becomes a new line followed by "Código de erro:
	 * 42". Ampersands in menu labels are part of the stored text and are returned unchanged.
	 */
	static final Object[][] contents =
	{
		{ "1000",
	    "Para exibir a Janela de Gerenciamento de Tópicos, selecione primeiro um banco de dados no painel do Navegador." 
		},

		{ "1001",
	    "Falha na inicialização do Gerenciamento de Tópicos." 
		},

		{ "1002",
	    "Você não tem os privilégios corretos para deletar um tópico. É necessário o privilégio DROP ANY OUTLINE."
		},
		{ "1003",
	    "Você não tem os privilégios corretos para modificar um tópico. É necessário o privilégio ALTER ANY OUTLINE." 
		},

		{ "1004",
	    "Você não tem os privilégios corretos para criar um tópico. É necessário o privilégio CREATE ANY OUTLINE." 
		},

		{ "1005",
	    "Não é possível acionar o Editor de Tópicos." 
		},

		{ "1006",
	    "Não é possível acionar uma segunda instância do Editor de Tópicos." 
		},

		{ "1007",
	    "Não é possível determinar as credenciais preferenciais. Verifique se as credenciais preferenciais foram definidas para o banco de dados selecionado."
		},

		{ "1008",
	    "Já existe um tópico com este texto SQL e categoria. Tente mudar para uma categoria diferente." 
		},

		{ "1009",
	    "Não é possível determinar as credenciais preferenciais." 
		},

		{ "1010",
	    "Você não tem os privilégios corretos para marcar um tópico como não utilizado. É necessário usar o privilégio EXECUTE no pacote DBMS_OUTLN." 
		},

		{ "1011",
	    "Não há suporte para tópicos em versões do banco de dados anteriores à 8i." 
		},

		{ "1012",
	    "Não há suporte para o gerenciamento de tópicos nas versões do banco de dados anteriores à 9i." 
		},

		{ "1013",
	    "\n{0}" 
		},

		{ "1014",
	    "\nCódigo de erro: {0}" 
		},


		{ "3000",
	    "9.0.0.0.0" 
		},

		{ "3001",
	    "Gerenciamento de Tópicos" 
		},

		{ "3002",
	    "Exportar para Banco de Dados..." 
		},

		{ "3003",
	    "&Salvar Lista de Tópicos..." 
		},

		{ "3004",
	    "&Fechar" 
		},

		{ "3005",
	    "&Tópicos" 
		},

		{ "3006",
	    "&Criar..." 
		},

		{ "3007",
	    "Criar &Como..." 
		},

		{ "3008",
	    "&Editar..." 
		},

		{ "3009",
	    "&Deletar" 
		},

		{ "3010",
	   "&Redefinir Flag Usado" 
		},

		{ "3011",
	    "A&lterar Categoria..." 
		},

		{ "3012",
	    "&Renovar" 
		},
		{ "3013",
	    "Editar" 
		},
		{ "3014",
	    "Criar" 
		},

		{ "3015",
	    "Criar Como" 
		},

		{ "3100",
	    "Nome" 
		},

		{ "3101",
	    "Texto SQL" 
		},

		{ "3102",
	    "Usado" 
		},

		{ "3103",
	    "Categoria" 
		},

		{ "3104",
	    "Criador" 
		},

		{ "3105",
	    "Data de Criação" 
		},

		{ "3106",
	    "Versão" 
		},
		{ "3107",
	    "Sim" 
		},

		{ "3108",
	    "Não" 
		},

		{ "3109",
	    "Tópico" 
		},

		{ "3200",
	    "Não há tópicos neste banco de dados." 
		},

		{ "3201",
	    "OK" 
		},

		{ "3202",
	    "Ajuda" 
		},

		{ "3203",
	    "Cancelar" 
		},

		{ "3204",
	    "Os tópicos deletados são removidos permanentemente do banco de dados, o que pode afetar as instruções SQL que usam o tópico.\nDeseja deletar os tópicos selecionados?" 
		},

		{ "3205",
	    "Deletar" 
		},

		{ "3206",
	    "O flag Usado indica se o otimizador já usou o tópico. Se o tópico tiver sido usado, você poderá redefinir o flag manualmente como 'não' para detectar usos subseqüentes. O flag será atualizado na próxima vez que o tópico for usado.\n\nDeseja redefinir o flag Usado para os tópicos selecionados?" 
		},

		{ "3207",
	    "Redefinir Flag Usado" 
		},

		{ "3208",
	    "Categoria:" 
		},

		{ "3209",
	    "Alterar Categoria" 
		},

		{ "3210",
	    "Exportar Para Banco de Dados" 
		},

		{ "3211",
	    "Salvar Lista de Tópicos" 
		},

		{ "3212",
	    "Tópicos" 
		},
		{ "3213",
	    "Os tópicos deletados são removidos permanentemente do banco de dados, o que pode afetar as instruções SQL que usam o(s) tópico(s).\n\nDeseja deletar os tópicos selecionados?" 
		},


		{ "3214",
	    "Use categorias para simplificar tarefas como aplicar,\nimportar ou exportar tópicos." 
		},

		{ "3215",
	    "O flag Usado indica se o otimizador já usou o tópico. Se o tópico tiver sido usado, você poderá redefinir o flag manualmente como 'não' para detectar usos posteriores. O flag será atualizado na próxima vez que o tópico for usado." 
		},

		{ "3216",
	    "Redefinir o flag Usado do(s) tópico(s) selecionado(s)?" 
		},

		{ "3217",
	    "O flag Usado do(s) tópico(s) selecionado(s) já está definido como 'Não.'" 
		},

		{ "3250",
	    "Texto SQL do Tópico: " 
		},

		{ "3251",
	    "Este usuário não tem linhas externas neste banco de dados." 
		},

		{ "3300",
	    "Gerenciamento de Tópicos" 
		},

		{ "3301",
	    "Coletando Dados de Tópico..." 
		},

		{ "3400",
	    "Ajuda do Gerenciamento de Tópicos" 
		}

	};

}
