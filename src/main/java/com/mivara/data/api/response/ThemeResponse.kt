/*
 * Declares the immutable, nested shape of a theme payload: floating-button links per platform and
 * page, a members button icon, page text contents and top category banners. Every property is
 * nullable, so readers must handle absent values at each level. Only the `data` wrapper itself is
 * non-null.
 */
package com.mivara.data.api.response

/**
 * `data` overrides the property inherited from BaseResponse, narrowing it to this Data type.
 */
class ThemeResponse(override val data: Data) : BaseResponse() {
    /**
     * Both lists allow null elements as well as a null list, so callers must skip nulls before
     * use.
     */
    data class Data(
        val floatButton: FloatButton?,
        val mobileAppMembersButtonIcon: MobileAppMembersButtonIcon?,
        val pagesContents: List<PagesContent?>?,
        val topProductCategoryBanner: List<TopProductCategoryBanner?>?
    ){
        data class FloatButton(
            val android: Android?,
            val ios: Ios?,
            val web: Web?
        ){
            /**
             * Android reuses one Page type for its three pages, including a news page the other
             * platforms lack.
             */
            data class Android(
                val newsPage: Page?,
                val homePage: Page?,
                val productPage: Page?
            ){
                data class Page(
                    val image: String?,
                    val openInApp: Boolean?,
                    val openInNewWindow: Boolean?,
                    val url: String?
                )
            }

            /**
             * Ios and Web each declare their own HomePage and ProductPage with identical fields,
             * so these types are not interchangeable across platforms.
             */
            data class Ios(
                val homePage: HomePage?,
                val productPage: ProductPage?
            ){
                data class HomePage(
                    val image: String?,
                    val openInApp: Boolean?,
                    val openInNewWindow: Boolean?,
                    val url: String?
                )

                data class ProductPage(
                    val image: String?,
                    val openInApp: Boolean?,
                    val openInNewWindow: Boolean?,
                    val url: String?
                )
            }

            data class Web(
                val homePage: HomePage?,
                val productPage: ProductPage?
            ){
                data class HomePage(
                    val image: String?,
                    val openInApp: Boolean?,
                    val openInNewWindow: Boolean?,
                    val url: String?
                )

                data class ProductPage(
                    val image: String?,
                    val openInApp: Boolean?,
                    val openInNewWindow: Boolean?,
                    val url: String?
                )
            }
        }

        data class MobileAppMembersButtonIcon(
            val image: String?,
            val openInApp: Boolean?,
            val openInNewWindow: Boolean?,
            val url: String?
        )

        data class PagesContent(
            val delivery_service: String?,
            val member_privilege: String?,
            val privacy_policy: String?,
            val terms_of_use: String?
        )

        /**
         * This type names its picture field `banner`, where the link types above use `image`.
         */
        data class TopProductCategoryBanner(
            val banner: String?,
            val openInApp: Boolean?,
            val openInNewWindow: Boolean?,
            val url: String?
        )
    }
}
