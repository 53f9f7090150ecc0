/*
 * Callbacks for choosing a digital blessing, which also receives a string, or greeting plates;
 * both receive the digital blessing plates, the greeting plate data and a list.
 */
package app.product.ui;

import com.mivara.data.api.response.GreetingPlatesResponse;
import com.mivara.data.api.response.ProductDetailResponse;

import java.util.List;

public interface GreetingPlatesCallback {
    void onDigitalBlessingSelected(String str, ProductDetailResponse.DigitalBlessingGreetingPlates digitalBlessingGreetingPlates, GreetingPlatesResponse.Data data, List list);

    void onGreetingPlatesSelected(ProductDetailResponse.DigitalBlessingGreetingPlates digitalBlessingGreetingPlates, GreetingPlatesResponse.Data data, List list);
}
