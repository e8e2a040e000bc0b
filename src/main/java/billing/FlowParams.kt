package billing

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

/**
 * The purchase-flow parameters the plans screen fills in field by field; build() gives the
 * library's BillingFlowParams.
 */
class FlowParams {
    class ProductParams(builder: Builder) {
        val productDetails: ProductDetails = builder.productDetails!!
        val offerToken: String? = builder.offerToken

        class Builder {
            var productDetails: ProductDetails? = null
            var offerToken: String? = null
        }
    }

    class UpdateParams {
        var oldPurchaseToken: String? = null
        var replacementMode: Int = 0

        class Builder {
            var oldPurchaseToken: String? = null
            var replacementMode: Int = 0
        }
    }

    class Builder {
        var productParamsList: ArrayList<ProductParams> = ArrayList()
        var updateParamsBuilder: UpdateParams.Builder? = null

        fun build(): BillingFlowParams {
            val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productParamsList.map {
                val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it.productDetails)
                it.offerToken?.let { token -> product.setOfferToken(token) }
                product.build()
            })
            updateParamsBuilder?.let {
                builder.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(it.oldPurchaseToken!!)
                        .setReplaceProrationMode(it.replacementMode)
                        .build()
                )
            }
            return builder.build()
        }
    }
}
