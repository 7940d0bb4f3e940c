package com.renvevik.objects;

import java.io.Serializable;

/**
 * One row of a section page: either a list header (title, description and type of an
 * ArticlesList) or an article. Header rows have a null article, article rows a null title.
 */
public class SectionListItem implements Serializable {
	private String title;
	private String description;
	private String type;
	private String link;
	private Props props;
	private Article article;

	public SectionListItem(String title, String description, String type) {
		this.title = title;
		this.description = description;
		this.type = type;
	}

	public SectionListItem(Article article) {
		this.article = article;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLink() {
		return this.link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public Props getProps() {
		return this.props;
	}

	public void setProps(Props props) {
		this.props = props;
	}

	public Article getArticle() {
		return this.article;
	}

	public void setArticle(Article article) {
		this.article = article;
	}
}
