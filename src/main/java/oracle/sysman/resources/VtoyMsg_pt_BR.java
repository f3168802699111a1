/*
 * The package is part of the bundle's full base name, so a lookup through ResourceBundle.getBundle
 * must ask for oracle.sysman.resources.VtoyMsg for this class to be found. Moving the class to
 * another package without changing that base name would mean these strings are no longer found.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Supplies the Brazilian Portuguese text for a set of numbered UI and message keys. The _pt_BR
 * suffix is what lets ResourceBundle.getBundle choose this class when the requested locale is
 * pt_BR. A key missing here is looked up in the parent bundle that getBundle links in, such as a
 * _pt or base-name bundle, when one exists. Implementing VtoyMsgID adds no methods here, but it
 * makes any constants declared in that interface usable in this class without qualification.
 */
public class VtoyMsg_pt_BR extends ListResourceBundle implements VtoyMsgID
{

	/**
	 * ListResourceBundle calls this the first time a key is looked up, not when the bundle is
	 * created. It copies the pairs into its own key-to-value map and keeps that map, so editing
	 * the array after that first lookup changes nothing that getString or getObject return. If the
	 * same key were listed twice, the later pair would overwrite the earlier one in that map. A
	 * null key or null value would make the load fail with a NullPointerException.
	 */
	public Object[][] getContents() {
		// Hands back the static array itself rather than a copy, so each instance of this bundle
		// shares one table. The base class never writes to it; it only reads the pairs once to
		// build its lookup.
		return contents;
	}

	static final Object[][] contents = {
	  {"3001", "Usu\u00e1rio"},
	  {"3002", "Atribui\u00e7\u00e3o"},
	  {"3003", "Perfil"},
	  {"3004", "Geral"},
	  {"3005", "Nome:"},
	  {"3006", "Cota"},
	  {"3008", "Sistema"},
	  {"3009", "Objeto"},
	  {"3112", "<Fill Me>"},
	  {"3113", "Nome Distinto X.500 (Atributos Fixos)"},
	  {"3114", "Qualquer Nome Distinto X.500"},
	  {"3115", "Privil\u00e9gio"},
	  {"3116", "Esquema"},
	  {"3117", "Objeto"},
	  {"3118",
	         "O grupo de usu\u00e1rios PUBLIC pode ser acessado por todos os usu\u00e1rios do " +
	         "banco de dados, todos os privil\u00e9gios e atribui\u00e7\u00f5es designados a PUBLIC podem ser acessados por todos os usu\u00e1rios do " +
	         "banco de dados. Para conceder privil\u00e9gios ou atribui\u00e7\u00f5es a PUBLIC, clique na guia correspondente."
	  },
	  {"3010", "Detalhes"},
	  {"3011", "CPU/Sess\u00e3o:"},
	  {"3012", "CPU/Chamada:"},
	  {"3013", "Tempo de Conex\u00e3o:"},
	  {"3014", "Tempo de Inatividade:"},
	  {"3015", "Servi\u00e7os de Banco de Dados"},
	  {"3016", "Sess\u00f5es Concorrentes:"},
	  {"3017", "Leituras/Sess\u00e3o:"},
	  {"3018", "Leituras/Chamada:"},
	  {"3019", "SGA Particular:"},
	  {"3020", "Limite Composto:"},
	  {"3021", "Seg./100"},
	  {"3022", "Minutos"},
	  {"3023", "Por Usu\u00e1rio"},
	  {"3024", "Blocos"},
	  {"3025", "KBytes"},
	  {"3026", "Unidades do Servi\u00e7o"},
	  {"3027", "Senha"},
	  {"3028", "Expirar Senha"},
	  {"3029", "Expirar em:"},
	  {"3030", "Bloquear:"},
	  {"3031", "Manter Hist\u00f3rico de Senhas"},
	  {"3032", "Manter:"},
	  {"3033", "Manter para:"},
	  {"3034", "Impor Complexidade de Senha"},
	  {"3035", "Fun\u00e7\u00e3o de complexidade:"},
	  {"3036", "Bloquear conta caso logon falhe"},
	  {"3037", "Bloquear ap\u00f3s:"},
	  {"3038", "Bloquear para:"},
	  {"3039", "dias"},
	  {"3040", "dias ap\u00f3s expira\u00e7\u00e3o"},
	  {"3041", "senhas"},
	  {"3042", "falhas na tentativa de logon"},
	  {"3043", "Perfil:"},
	  {"3044", "Autentica\u00e7\u00e3o"},
	  {"3045", "Informar Senha:"},
	  {"3046", "Confirmar Senha:"},
	  {"3047", "Expirar Senha Agora"},
	  {"3048", "Nome Comum:"},
	  {"3049", "Localidade:"},
	  {"3050", "Pa\u00eds:"},
	  {"3051", "Estado:"},
	  {"3052", "Organiza\u00e7\u00e3o:"},
	  {"3053", "Unidade:"},
	  {"3054", "Senha autenticada pelo sistema operacional"},
	  {"3055", "Tablespaces"},
	  {"3056", "Default:"},
	  {"3057", "Tempor\u00e1rio:"},
	  {"3058", "Status"},
	  {"3059", "Bloqueado"},
	  {"3060", "Desbloqueado"},
	  {"3061",
	         "Atribui\u00e7\u00e3o de Recurso ou Privil\u00e9gio de Sistema Tablespace Ilimitado Concedido"
	  },
	  {"3062", "Detalhes"},
	  {"3063", "Nenhum"},
	  {"3064", "Ilimitado"},
	  {"3065", "Valor"},
	  {"3066", "Autentica\u00e7\u00e3o"},
	  {"3067", "Identificado Globalmente."},
	  {"3068", "Sem autentica\u00e7\u00e3o."},
	  {"3070", "Op\u00e7\u00e3o Admin"},
	  {"3071", "Objeto:"},
	  {"3072", "Privil\u00e9gios Dispon\u00edveis:"},
	  {"3073", "Dispon\u00edvel:"},
	  {"3074", "Atribui\u00e7\u00e3o"},
	  {"3075", "Default"},
	  {"3076", "Privil\u00e9gio de Sistema"},
	  {"3077", "Tablespace"},
	  {"3078", "Tamanho da Cota"},
	  {"3080", "Ok"},
	  {"3081", "Cancelar"},
	  {"3082", "Aplicar"},
	  {"3083", "Usu\u00e1rios"},
	  {"3084", "Adicionar Privil\u00e9gios a Usu\u00e1rios"},
	  {"3085", "Com Op\u00e7\u00e3o de Admin."},
	  {"3086", "com Op\u00e7\u00e3o de Concess\u00e3o"},
	  {"3087",
	         "As altera\u00e7\u00f5es aos privil\u00e9gios n\u00e3o foram aplicadas. Deseja aplicar a altera\u00e7\u00e3o?"
	  },
	  {"3088", "Adicionar Privil\u00e9gios a Atribui\u00e7\u00f5es"},
	  {"3089", "Atribui\u00e7\u00f5es:"},
	  {"2000", "O privil\u00e9gio {0} j\u00e1 est\u00e1 selecionado"},
	  {"2001", "O privil\u00e9gio de sistema {0} j\u00e1 est\u00e1 selecionado"},
	  {"2002", "A atribui\u00e7\u00e3o {0} j\u00e1 est\u00e1 selecionada"},
	  {"3090", "Expirado"},
	  {"2003",
	         "O privil\u00e9gio j\u00e1 foi concedido \u00e0 atribui\u00e7\u00e3o {0}."
	  },
	  {"2004", "O privil\u00e9gio j\u00e1 foi concedido ao usu\u00e1rio {0}."},
	  {"3091",
	         "Atribui\u00e7\u00f5es que t\u00eam o privil\u00e9gio de objeto {0}:"
	  },
	  {"3092",
	         "Usu\u00e1rios que t\u00eam o privil\u00e9gio de objeto {0}:"
	  },
	  {"3099",
	         "Atribui\u00e7\u00f5es que t\u00eam o privil\u00e9gio de sistema {0}:"
	  },
	  {"3100",
	         "Usu\u00e1rios que t\u00eam o privil\u00e9gio de sistema {0}:"
	  },
	  {"3101",
	         "Atribui\u00e7\u00f5es que t\u00eam a atribui\u00e7\u00e3o {0}:"
	  },
	  {"3102",
	         "Usu\u00e1rios que t\u00eam a atribui\u00e7\u00e3o {0}:"
	  },
	  {"3093",
	         "Todas as atribui\u00e7\u00f5es do banco de dados:"
	  },
	  {"3094",
	         "Todos os usu\u00e1rios do banco de dados:"
	  },
	  {"3095", "Usu\u00e1rio"},
	  {"3096", "Privil\u00e9gio de Sistema"},
	  {"3097", "Privil\u00e9gio de Sistema"},
	  {"3098", "Atribui\u00e7\u00f5es"},
	  {"3103",
	         "Mostrar favorecidos da atribui\u00e7\u00e3o {0}"
	  },
	  {"3104",
	         "Mostrar favorecidos do privil\u00e9gio de sistema {0}"
	  },
	  {"3105",
	         "Mostrar favorecidos do privil\u00e9gio de sistema {0}"
	  },
	  {"3106", "Senha"},
	  {"3107", "Global"},
	  {"3108", "Externo"},
	  {"3111", "Nenhum"},
	  {"3109", "<nenhum>"},
	  {"3110", "<unlimited>"},
	  {"3500", "Designar Perfil"},
	  {"3501", "Usu\u00e1rios:"},
	  {"3502",
	         "Voc\u00ea deve selecionar um ou mais usu\u00e1rios."
	  },
	  {"3600", "Assistente do Usu\u00e1rio"},
	  {"3601", "Assistente de Atribui\u00e7\u00e3o"},
	  {"3602", "Assistente de Perfil"},
	  {"3700", "Introdu\u00e7\u00e3o"},
	  {"3701", "Conceder Atribui\u00e7\u00f5es"},
	  {"3702",
	         "Conceder Privil\u00e9gios de Sistema"
	  },
	  {"3703", "Resumo"},
	  {"3806", "Tablespaces"},
	  {"3804", "Nome(s) de usu\u00e1rio"},
	  {"3801",
	         "M\u00e9todo de Autentica\u00e7\u00e3o"
	  },
	  {"3805", "Perfil do Usu\u00e1rio"},
	  {"3802",
	         "Op\u00e7\u00f5es de Autentica\u00e7\u00e3o de Senha"
	  },
	  {"3803",
	         "Par\u00e2metros de Autentica\u00e7\u00e3o Global"
	  },
	  {"3800", "Criar Op\u00e7\u00f5es do Usu\u00e1rio"},
	  {"3900",
	         "Designar Atribui\u00e7\u00e3o aos Usu\u00e1rios"
	  },
	  {"3950", "Aloca\u00e7\u00e3o de Recurso"},
	  {"3951", "Gerenciamento de Senhas"},
	  {"3952", "Seguran\u00e7a de Senha"},
	  {"4000", "Sim"},
	  {"4001", "N\u00e3o"},
	  {"4100",
	         "Um Perfil \u00e9 um conjunto de limites na quantidade de recursos de " +
	         "sistema dispon\u00edveis para cada usu\u00e1rio como parte do dom\u00ednio " +
	         "de seguran\u00e7a do usu\u00e1rio. Quando um perfil \u00e9 designado a um usu\u00e1rio, " +
	         "diminui-se o consumo descontrolado de recursos importantes do sistema como tempo de CPU."
	  },
	  {"4101",
	         "Que novo nome deseja que o novo perfil tenha?"
	  },
	  {"4102",
	         "Deseja restringir o tempo m\u00e1ximo por sess\u00e3o que um usu\u00e1rio pode permanecer conectado ao banco de dados?"
	  },
	  {"4103", "Tempo m\u00e1ximo de conex\u00e3o :"},
	  {"4104",
	         "Deseja desconectar uma sess\u00e3o de usu\u00e1rio caso ela permane\u00e7a inativa durante determinado tempo?"
	  },
	  {"4105", "Tempo de inatividade:"},
	  {"4106",
	         "Deseja especificar um n\u00famero m\u00e1ximo de sess\u00f5es concorrentes que um usu\u00e1rio pode ter?"
	  },
	  {"4107", "M\u00e1ximo de sess\u00f5es :"},
	  {"4200", "Esquemas"},
	  {"4201", "Tipos"},
	  {"4203", "Seq\u00fc\u00eancias"},
	  {"4204", "Snapshots"},
	  {"4205", "Sin\u00f4nimos"},
	  {"4206", "Tabelas"},
	  {"4207", "Views"},
	  {"4208", "Filas"},
	  {"4209", "Fun\u00e7\u00f5es"},
	  {"4210", "Pacotes"},
	  {"4211", "Corpo do Pacote"},
	  {"4212", "Procedimentos"},
	  {"4213", "Colunas"},
	  {"4214", "Espa\u00e7os de Trabalho"},
	  {"4215", "*Espa\u00e7o de Trabalho*"},
	  {"4216", "Classes Java"},
	  {"4217", "C\u00f3digos-Fonte Java"},
	  {"4300", " Conceder "},
	  {"4301", " Revogar"},
	  {"4302", "Concedido:"},
	  {"4500", "Grupo de Consumidores"},
	  {"4501", "Dispon\u00edvel:"},
	  {"4502",
	         "Concedido privil\u00e9gio de altern\u00e2ncia:"
	  },
	  {"4503", "Grupo de Consumidores"},
	  {"4504", "Op\u00e7\u00e3o Admin"},
	  {"4505", "Default"},
	  {"4600", "Usu\u00e1rios de Proxy"},
	  {"4601", "Usu\u00e1rios Dispon\u00edveis"},
	  {"4602", "Usu\u00e1rios de Proxy"},
	  {"4603", "Usu\u00e1rios Proxy Para"},
	  {"4604",
	         "Usu\u00e1rios que podem usar o proxy deste usu\u00e1rio"
	  },
	  {"4605",
	         "Usu\u00e1rios para os quais este usu\u00e1rio pode usar proxy"
	  },
	  {"4700",
	         "<Designado Pelo Sistema>"
	  },
	  {"4701", "Op\u00e7\u00e3o de Concess\u00e3o"},
	  {"4218", "Propriet\u00e1rios"},
	  {"4219", "Recursos:"},
	  {"4800", "XML"},
	  {"4801", "Privil\u00e9gios de Banco de Dados XML"},
	  {"4802", "Alterar Recurso de ACL..."},
	  {"4804", "Privil\u00e9gio"},
	  {"4803", "Concedido"},
	  {"4806", "Propriet\u00e1rio"},
	  {"4805", "Recurso"},
	  {"4807", "Conceder Privil\u00e9gio Para"},
	  {"4808", "No Recurso do Banco de Dados XML:"}
	};
}
