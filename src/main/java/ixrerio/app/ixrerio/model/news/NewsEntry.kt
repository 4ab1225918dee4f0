package ixrerio.app.ixrerio.model.news

/** One block of a news article: header, image, list, text or web entry. */
interface NewsEntry
