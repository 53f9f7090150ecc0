// Stand-in for the shop's main API (see StandInServer.kt): start-up config, theme, home content,
// categories, products and variants with their add-ons, category themes, news, stores and the
// referral page. Everything is rendered from the seed for the caller's language and member.
package standin

import com.google.gson.JsonObject
import java.time.LocalDate

fun catalogRoutes(r: Router, s: Store) {
    r.get("/config/info") { data(s.config) }
    r.get("/api/v1/app-versions/android") { data(s.config.objOrNull("appVersions")?.str("android")) }
    r.get("/api/v1/theme") { c -> data(c.loc(s.seed.get("theme"))) }
    r.get("/api/v1/home-banners") { c -> data(current(c, s, "homeBanners")) }
    r.get("/api/v1/announcements") { c -> data(current(c, s, "announcements")) }
    r.get("/api/v1/popups") { c -> data(current(c, s, "popups")) }

    r.get("/api/v1/categories") { c -> data(s.categories.map { topCategory(c, s, it) }) }
    r.get("/api/v1/categories/{alias}") { c -> data(showCategory(c, s, c.param("alias"))) }

    r.get("/api/v1/products") { c -> productList(c, s) }
    r.get("/api/v1/products/{alias}") { c ->
        val p = s.product(c.param("alias")) ?: notFound("Product")
        data(productDetail(c, s, p))
    }
    r.get("/api/v1/variants/{id}") { c ->
        val v = s.variant(c.param("id")) ?: notFound("Variant")
        data(variantData(c, s, s.productOfVariant(v.str("id")!!)!!, v))
    }
    r.get("/api/v1/variants/{id}/accessory-categories") { c ->
        val v = s.variant(c.param("id")) ?: notFound("Variant")
        data(v.strs("accessoryCategories").mapNotNull { id -> s.list("accessoryCategories").firstOrNull { it.str("id") == id } }
            .map { accessoryCategory(c, it) })
    }
    r.get("/api/v1/variants/{id}/greeting-plates") { c ->
        val v = s.variant(c.param("id")) ?: notFound("Variant")
        data(v.strs("greetingPlates").mapNotNull { s.greetingPlate(it) }.map { greetingPlate(c, it) })
    }
    r.get("/api/v1/variants/{id}/digital-blessing-greeting-plates") { c ->
        val v = s.variant(c.param("id")) ?: notFound("Variant")
        data(v.strs("digitalBlessings").mapNotNull { s.blessing(it) }.map { blessing(c, it) })
    }
    r.get("/api/v1/category-themes/{alias}") { c -> data(categoryTheme(c, s, c.param("alias"))) }

    r.get("/api/v1/news-categories") { c ->
        data(c.loc(tree(s.list("newsCategories"))), 200, "select_all_label" to c.t(s.seed.get("newsSelectAllLabel")))
    }
    r.get("/api/v1/newses") { c ->
        var news = s.list("news").sortedBy { it.int("sortOrder") ?: 0 }
        c.query["newsCategoryAlias"]?.let { a -> news = news.filter { it.str("category") == a } }
        if (c.query["section"] == "home") news = news.filter { it.bool("home") == true }
        c.query["limit"]?.toIntOrNull()?.let { news = news.take(it) }
        data(news.map { obj("alias" to it.str("alias"), "title" to c.t(it, "title"), "description" to c.t(it, "description"), "thumbnail" to it.str("thumbnail")) })
    }
    r.get("/api/v1/newses/{alias}") { c ->
        val n = s.list("news").firstOrNull { it.str("alias") == c.param("alias") } ?: notFound("News")
        val web = s.links().str("webBase") ?: ""
        data(obj(
            "alias" to n.str("alias"), "title" to c.t(n, "title"), "description" to c.t(n, "description"),
            "content" to c.t(n, "description"), "thumbnail" to n.str("thumbnail"), "sortOrder" to n.int("sortOrder"),
            "contentItems" to c.loc(n.get("contentItems")),
            "recommendedProducts" to n.strs("recommendedProducts").mapNotNull { s.product(it) }.map { listModel(c, s, it) },
            "shareUrl" to "$web${c.lang}/news/${n.str("alias")}",
            "seo" to obj("siteTitle" to c.t(n, "title"), "ogTitle" to c.t(n, "title"), "ogDescription" to c.t(n, "description"),
                "metaDescription" to c.t(n, "description"), "ogImage" to n.str("thumbnail"))
        ))
    }

    r.get("/api/v1/stores") { c -> data(s.stores.map { storeData(c, it) }) }
    r.get("/api/v1/areas") { c -> data(c.loc(tree(s.list("areas"))), 200, "select_all_label" to c.t(s.seed.get("storesSelectAllLabel"))) }
    r.get("/api/v1/districts") { c -> data(c.loc(tree(s.list("districts"))), 200, "select_all_label" to c.t(s.seed.get("storesSelectAllLabel"))) }

    r.get("/api/v1/pages/referral_inviter_page") { c ->
        val m = s.memberOf(c)
        val page = c.loc(s.seed.get("referralPage")).asJsonObject
        val code = "REF" + m.memberId
        page.addProperty("referralCode", code)
        page.str("inviteNowShareMessage")?.let { page.addProperty("inviteNowShareMessage", it.replace("%s", code)) }
        data(page)
    }
}

/** Seed list items whose optional from/to dates hold today, localised, without the dates. */
private fun current(c: Call, s: Store, key: String) = s.list(key).filter {
    val today = dateText(s.today())
    (it.str("from") ?: "0000") <= today && today <= (it.str("to") ?: "9999")
}.map { item -> c.loc(item).asJsonObject.apply { remove("from"); remove("to") } }

// ---- categories ------------------------------------------------------------------------------

private fun topCategory(c: Call, s: Store, cat: JsonObject) = obj(
    "alias" to cat.str("alias"), "title" to c.t(cat, "title"), "icon" to cat.str("icon"), "categoryIcon" to cat.str("icon"),
    "selectAllLabel" to c.t(cat, "selectAllLabel"), "banner" to cat.str("banner"), "bannerUrl" to cat.str("bannerUrl"),
    "openInApp" to true, "hasTheme" to (cat.bool("hasTheme") ?: false), "themeAlias" to cat.str("themeAlias"),
    "appThemeBanner" to cat.str("appThemeBanner"),
    "categories" to cat.objs("children").map {
        obj("alias" to it.str("alias"), "title" to c.t(it, "title"), "selectAllLabel" to c.t(cat, "selectAllLabel"), "openInApp" to true)
    },
    // The category's own first grid (the premium banner of a themed category), if the seed gives one.
    "firstGridImage" to cat.objOrNull("firstGrid")?.str("image"),
    "firstGridImageUrl" to cat.objOrNull("firstGrid")?.str("url"),
    "firstGridOpenInApp" to (cat.objOrNull("firstGrid")?.bool("openInApp") ?: false), "firstGridOpenInNewWindow" to false
)

private fun showCategory(c: Call, s: Store, alias: String): JsonObject {
    val top = s.categories.firstOrNull { it.str("alias") == alias }
    val parent = s.categories.firstOrNull { p -> p.objs("children").any { it.str("alias") == alias } }
    val cat = top ?: parent?.objs("children")?.first { it.str("alias") == alias } ?: notFound("Category")
    val groupsFrom = top ?: parent!!
    return obj(
        "alias" to alias, "title" to c.t(cat, "title"), "banner" to (cat.str("banner") ?: groupsFrom.str("banner")),
        "selectAllLabel" to c.t(groupsFrom, "selectAllLabel"), "selectAllShowingInMobileNavigation" to true,
        "openInApp" to true, "openInNewWindow" to false,
        "hasTheme" to (cat.bool("hasTheme") ?: false), "themeAlias" to cat.str("themeAlias"),
        "categoryIcon" to groupsFrom.str("icon"), "appThemeBanner" to cat.str("appThemeBanner"),
        // No product counts: the app counts the listed products onto each sub-category itself.
        "categories" to (top?.objs("children") ?: emptyList()).map {
            obj("alias" to it.str("alias"), "title" to c.t(it, "title"), "openInApp" to true, "openInNewWindow" to false)
        },
        "attributeGroups" to groupsFrom.objs("attributeGroups").map { g ->
            obj("alias" to g.str("alias"), "title" to c.t(g, "title"), "selectAllLabel" to c.t(groupsFrom, "selectAllLabel"),
                "attributeGroups" to g.objs("attributes").map { a -> obj("alias" to a.str("alias"), "title" to c.t(a, "title"), "attributeAlias" to g.str("alias")) })
        }
    )
}

// ---- products --------------------------------------------------------------------------------

fun earliestPickup(s: Store, p: JsonObject): LocalDate = s.today().plusDays((p.int("leadDays") ?: 1).toLong())

fun isFavourite(s: Store, c: Call, p: JsonObject) = s.favouritesOrNull(c)?.contains(p.str("alias")) == true

private fun prices(c: Call, v: JsonObject) = obj(
    "orderable" to obj("price" to money(v.int("price") ?: 0), "title" to if (c.lang == "en") "Price" else "售價"),
    "crossoutable" to v.int("crossoutPrice")?.let { obj("price" to money(it), "title" to if (c.lang == "en") "Original" else "原價") }
)

private fun label(c: Call, p: JsonObject) = p.objOrNull("label")?.let {
    obj("title" to c.t(it, "title"), "backgroundColor" to it.str("backgroundColor"), "fontColor" to it.str("fontColor"))
}

/** A product as ProductModel.ProductListModel. */
fun listModel(c: Call, s: Store, p: JsonObject): JsonObject {
    val cheapest = p.objs("variants").minByOrNull { it.int("price") ?: 0 } ?: JsonObject()
    val attributes = p.strs("attributes") + p.objs("variants").flatMap { it.strs("attributes") }
    return obj(
        "id" to p.str("id"), "alias" to p.str("alias"), "title" to c.t(p, "title"), "thumbnail" to p.str("thumbnail"),
        "categoryAliases" to p.strs("categories"),
        "categoryWithAncestorsAliases" to p.strs("categories").flatMap { s.categoryWithAncestors(it) }.distinct(),
        "filtering" to obj("attributeAliases" to attributes.distinct()),
        "isFavourite" to isFavourite(s, c, p),
        "labels" to obj("first" to label(c, p)),
        "prices" to prices(c, cheapest),
        "published_at" to p.str("publishedAt"),
        "sorting" to obj("default" to (p.int("sortOrder") ?: 0), "price" to (cheapest.int("price") ?: 0).toDouble(),
            "published_at" to LocalDate.parse(p.str("publishedAt") ?: "2000-01-01").toEpochDay().toInt()),
        "slides" to slides(p),
        "reference_quantities" to null
    )
}

private fun productList(c: Call, s: Store): Reply {
    var list = s.products
    c.query["categoryAlias"]?.takeIf { it.isNotEmpty() }?.let { alias ->
        list = list.filter { p -> p.strs("categories").any { s.categoryWithAncestors(it).contains(alias) } }
    }
    c.query["keywords"]?.takeIf { it.isNotBlank() }?.let { k ->
        list = list.filter { p -> listOf("en", "hk").any { text(p.get("title"), it)?.contains(k.trim(), true) == true } || p.str("alias")!!.contains(k.trim(), true) }
    }
    c.query["pickupableDate"]?.takeIf { it.isNotEmpty() }?.let { d ->
        val date = runCatching { LocalDate.parse(d) }.getOrNull() ?: invalid("pickupableDate", "The pickupable date is not a valid date.")
        list = list.filter { !earliestPickup(s, it).isAfter(date) }
    }
    if (c.query["section"] == "home_recommended_products") {
        val grid = s.seed.objOrNull("recommendedFirstGrid") ?: JsonObject()
        return data(list.filter { it.bool("homeRecommended") == true }.map { listModel(c, s, it) }, 200,
            "recommendedProducts__FirstGridImage" to grid.str("image"),
            "recommendedProducts__FirstGridImageUrl" to grid.str("url"),
            "recommendedProducts__FirstGridOpenInApp" to (grid.bool("openInApp") ?: false),
            "recommendedProducts__FirstGridOpenInNewWindow" to (grid.bool("openInNewWindow") ?: false))
    }
    return data(list.sortedBy { it.int("sortOrder") ?: 0 }.map { listModel(c, s, it) })
}

fun valbeFenOption(c: Call, o: JsonObject) = obj(
    "id" to o.str("id"), "fieldType" to (o.str("fieldType") ?: "text"), "title" to c.t(o, "title"), "note" to c.t(o, "note"),
    "thumbnail" to o.str("thumbnail"), "placeholder" to o.get("placeholder"), "value" to null,
    "fieldMeta" to obj("maxRows" to o.int("maxRows"), "maxHalfwidthCharacters" to o.int("maxHalfwidthCharacters"),
        "maxFullwidthCharacters" to o.int("maxFullwidthCharacters"))
)

/** The thumbnail, then the product's video if it has one. */
private fun slides(p: JsonObject) = listOf(obj("image" to p.str("thumbnail"), "type" to "image", "youtube" to null)) +
    listOfNotNull(p.str("youtube")?.let { obj("image" to null, "type" to "youtube", "youtube" to it) })

private fun pickupableText(c: Call, s: Store, p: JsonObject) =
    (if (c.lang == "en") "Earliest pickup: " else "最早取貨日期：") + dateText(earliestPickup(s, p))

/** A variant as in ProductDetailResponse.Variant. */
private fun detailVariant(c: Call, s: Store, p: JsonObject, v: JsonObject): JsonObject {
    val price = (v.int("price") ?: 0).toDouble()
    return variantData(c, s, p, v).apply {
        add("description_for_attributes", tree(v.objOrNull("size")?.let { listOfNotNull(it.str("weight"), it.str("width")).joinToString(" / ") }))
        addProperty("hasAccessoryCategories", v.strs("accessoryCategories").isNotEmpty())
        addProperty("hasGreetingPlates", v.strs("greetingPlates").isNotEmpty())
        addProperty("hasDigitalBlessingGreetingPlates", v.strs("digitalBlessings").isNotEmpty())
        addProperty("hasOptions", v.objs("options").isNotEmpty())
        addProperty("orderableStatus", if (v.bool("orderable") == false) "soldout" else "orderable")
        addProperty("hasPickupableDateText", true)
        addProperty("quantityEditable", (v.int("max") ?: 1) > 1)
        add("logEvents", obj("VIEW_ITEM" to obj("parameter" to obj("currency" to "HKD", "value" to price, "coupon" to null,
            "items" to obj("item_id" to p.str("id"), "item_name" to text(p.get("title"), "en"), "item_category" to p.strs("categories").firstOrNull(),
                "item_variant" to text(v.get("title"), "en"), "item_brand" to "bakery", "price" to price, "quantity" to 1)))))
    }
}

/** A variant as VariantsResponse.Data. */
fun variantData(c: Call, s: Store, p: JsonObject, v: JsonObject) = obj(
    "id" to v.str("id"), "title" to c.t(v, "title"), "unit" to c.t(v, "unit"), "content" to c.t(p, "description"),
    "description" to c.t(p, "description"), "prototype" to "product",
    "attributes" to v.objOrNull("size"), "isOrderable" to (v.bool("orderable") != false),
    "minimumOrderableQuantity" to (v.int("min") ?: 1), "maximumOrderableQuantity" to (v.int("max") ?: 1),
    "options" to v.objs("options").map { valbeFenOption(c, it) },
    "pickupableDateText" to pickupableText(c, s, p), "prices" to prices(c, v), "slides" to slides(p)
)

private fun productDetail(c: Call, s: Store, p: JsonObject): JsonObject {
    val variants = p.objs("variants")
    val blessings = variants.flatMap { it.strs("digitalBlessings") }.distinct().mapNotNull { s.blessing(it) }
    val web = s.links().str("webBase") ?: ""
    return obj(
        "id" to p.str("id"), "alias" to p.str("alias"), "title" to c.t(p, "title"), "thumbnail" to p.str("thumbnail"),
        "categoryAliases" to p.strs("categories"),
        "categoryWithAncestorsAliases" to p.strs("categories").flatMap { s.categoryWithAncestors(it) }.distinct(),
        "contentItems" to listOfNotNull(c.t(p, "description")?.let { obj("type" to "html", "html" to "<p>$it</p>") }) +
            p.strs("contentImages").map { obj("type" to "image", "image" to it) },
        "isFavourite" to isFavourite(s, c, p),
        "isVariantSelectionVisible" to (variants.size > 1), "variantColumns" to minOf(variants.size, 3),
        "labels" to obj("first" to label(c, p)), "published_at" to p.str("publishedAt"),
        "recommendedProducts" to s.products.filter { o -> o !== p && o.strs("categories").any { it in p.strs("categories") } }.map { listModel(c, s, it) },
        "seo" to obj("siteTitle" to c.t(p, "title"), "ogTitle" to c.t(p, "title"), "ogImage" to p.str("thumbnail"),
            "ogDescription" to c.t(p, "description"), "metaDescription" to c.t(p, "description")),
        "shareUrl" to "$web${c.lang}/products/${p.str("alias")}",
        "tags" to p.objs("tags").map { obj("alias" to it.str("alias"), "title" to c.t(it, "title")) },
        "variants" to variants.map { detailVariant(c, s, p, it) },
        "hasDigitalBlessingGreetingPlates" to blessings.isNotEmpty(),
        "digitalBlessingGreetingPlates" to blessings.map { blessing(c, it) },
        "serviceInformation" to null, "tnc" to null, "instruction" to null
    )
}

private fun accessoryCategory(c: Call, ac: JsonObject) = obj(
    "title" to c.t(ac, "title"), "description" to c.t(ac, "description"), "layout" to ac.str("layout"), "select" to null,
    "accessories" to ac.objs("accessories").map {
        obj("id" to it.str("id"), "alias" to it.str("alias"), "title" to c.t(it, "title"), "thumbnail" to it.str("thumbnail"),
            "prices" to obj("orderable" to obj("price" to money(it.int("price") ?: 0), "title" to c.t(it, "title")), "orderableValue" to (it.int("price") ?: 0)))
    }
)

private fun greetingPlate(c: Call, g: JsonObject) = obj(
    "id" to g.str("id"), "title" to c.t(g, "title"), "type" to g.str("type"), "priceValue" to g.int("priceValue"),
    "thumbnail" to g.str("thumbnail"), "serviceInformation" to c.t(g, "serviceInformation"), "tnc" to c.t(g, "tnc"),
    "instruction" to c.t(g, "instruction"),
    "options" to g.objs("options").map {
        obj("id" to it.str("id"), "placeholder" to c.t(it, "placeholder"), "note" to c.t(it, "note"), "value" to null,
            "fieldMeta" to obj("maxRows" to it.int("maxRows"), "halfwidth_1_1" to it.int("halfwidth"), "fullwidth_1_1" to it.int("fullwidth")))
    }
)

fun blessing(c: Call, b: JsonObject) = obj(
    "id" to b.str("id"), "title" to c.t(b, "title"), "type" to b.str("type"), "priceValue" to b.int("priceValue"),
    "amount" to money(b.int("priceValue") ?: 0), "thumbnail" to b.str("thumbnail")
)

private fun categoryTheme(c: Call, s: Store, alias: String): List<JsonObject> {
    val theme = s.list("categoryThemes").firstOrNull { it.str("alias") == alias } ?: notFound("Category theme")
    val products = s.products.filter { p -> p.strs("categories").any { s.categoryWithAncestors(it).contains(theme.str("category")) } }
    return theme.objs("blocks").map { block ->
        c.loc(block).asJsonObject.apply {
            if (str("blockIdentifier") == "product-list-block") {
                add("items", arr(products.map {
                    obj("productAlias" to it.str("alias"), "productTitle" to c.t(it, "title"), "imageUrl" to it.str("thumbnail"),
                        "title" to c.t(it, "title"), "to" to "products/${it.str("alias")}",
                        "categoryProductTitle" to c.t(it, "title"), "categoryProductDescription" to c.t(it, "description"),
                        "categoryProductImageUrl" to it.str("thumbnail"),
                        "categoryProductButtonText" to prices(c, it.objs("variants").first()).objOrNull("orderable")?.str("price"),
                        // The row's button: the block's text, leading to the product by the app's link form.
                        "buttons" to listOf(obj("text" to str("buttonText"), "backgroundColorCSS" to str("buttonColor"), "textColor" to "#FFFFFF",
                            "link" to (s.links().str("deepLinkBase") ?: "") + "${c.lang}/product/${it.str("alias")}")))
                }))
            }
        }
    }
}

fun storeData(c: Call, st: JsonObject) = obj(
    "id" to st.str("id"), "alias" to st.str("alias"), "title" to c.t(st, "title"), "areaAlias" to st.str("areaAlias"),
    "districtAlias" to st.str("districtAlias"), "businessHours" to st.str("businessHours"), "telephone" to st.str("telephone"),
    "latitude" to st.str("latitude"), "longitude" to st.str("longitude"), "address" to c.t(st, "address")
)
