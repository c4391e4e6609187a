/*
 * Gson model of the social detail response and its conversion into lists the detail views can
 * bind. Product images become one top banner, and the single evaluation becomes a one-element list
 * typed "SocialDetailEvaluate". Each reply is typed "SocialDetailReply" in place. The static
 * readers on Evaluate and Evaluate_reply then take those JSON keys back out of a cell, reading
 * avatar URLs through getImageUrl and text through getString.
 */
package com.obravan.necesstore.ui.social_detail.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obravan.necesstore.ui.BaseData;
import com.obravan.necesstore.ui.BaseDto;
import com.obravan.necesstore.ui.product.product.dto.ProductDto;
import com.obravan.necesstore.utils.AppUtils;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.LinkedList;
import java.util.List;

public class SocialDetailDto extends BaseDto<SocialDetailDto.Data> {
	public static class Data {
		@Expose
		@SerializedName("product_image")
		public List<Product_image> product_image;
		@Expose
		@SerializedName("evaluate")
		public Evaluate evaluate;
		@Expose
		@SerializedName("evaluate_reply")
		public List<Evaluate_reply> evaluate_reply;

		/**
		 * Returns null, not an empty list, when there are no images, so callers must check for
		 * null. Otherwise it collects each image string in order and wraps them all in one
		 * TopBannerVO inside a single-element list. For example, two entries give one banner
		 * holding two URLs.
		 */
		public List<ProductDto.TopBannerVO> convertTopBanner() {
			if (AppUtils.isEmpty(product_image)) {
				return null;
			} else {
				List<String> images = new LinkedList<>();
				for (Product_image image : product_image) {
					images.add(image.image);
				}
				// convertDtoToVo receives the URL list, two empty strings and null for its
				// remaining arguments.
				return BaseDto.createList(new ProductDto.TopBannerVO[]{new ProductDto.TopBannerVO()
						.convertDtoToVo(images, "", "", null)});
			}
		}

		/**
		 * Builds a one-element list from evaluate after convert() sets its type; convert returns
		 * the same object, so no copy is made.
		 */
		public List<Evaluate> convertEvaluate() {
			return BaseDto.createList(new Evaluate[]{evaluate.convert()});
		}

		/**
		 * Like convertTopBanner this gives null for no replies. Otherwise it types each reply in
		 * place and returns the original list.
		 */
		public List<Evaluate_reply> convertReply() {
			if (AppUtils.isEmpty(evaluate_reply)) {
				return null;
			} else {
				for (Evaluate_reply evaluate_reply : this.evaluate_reply) {
					evaluate_reply.convert();
				}
				return evaluate_reply;
			}
		}
	}

	/**
	 * Holds one product image row; of its fields, convertTopBanner reads only image.
	 */
	public static class Product_image {
		@Expose
		@SerializedName("id")
		public String id;
		@Expose
		@SerializedName("product_id")
		public String product_id;
		@Expose
		@SerializedName("image")
		public String image;
		@Expose
		@SerializedName("sort")
		public String sort;
		@Expose
		@SerializedName("created")
		public String created;
		@Expose
		@SerializedName("modified")
		public String modified;
	}

	public static class Evaluate extends BaseData {
		@Expose
		@SerializedName("id")
		public String id;
		@Expose
		@SerializedName("customer_id")
		public String customer_id;
		@Expose
		@SerializedName("product_id")
		public String product_id;
		@Expose
		@SerializedName("order_id")
		public String order_id;
		@Expose
		@SerializedName("star")
		public String star;
		@Expose
		@SerializedName("content")
		public String content;
		@Expose
		@SerializedName("zan_cnt")
		public String zan_cnt;
		@Expose
		@SerializedName("created")
		public String created;
		@Expose
		@SerializedName("modified")
		public String modified;
		@Expose
		@SerializedName("customer_image")
		public String customer_image;
		@Expose
		@SerializedName("customer_name")
		public String customer_name;

		/**
		 * The avatar goes through getImageUrl, while the name, date and content text go through
		 * getString.
		 */
		public static String getImage(BaseCell cell) {
			return getImageUrl(cell, "customer_image");
		}

		public static String getName(BaseCell cell) {
			return getString(cell, "customer_name");
		}

		public static String getDate(BaseCell cell) {
			return getString(cell, "created");
		}

		public static String getEvaluate(BaseCell cell) {
			return getString(cell, "content");
		}

		/**
		 * Returns this so the result can feed straight into createList, and the type it sets
		 * equals SocialDetailEvaluate.TYPE.
		 */
		public Evaluate convert() {
			type = "SocialDetailEvaluate";
			return this;
		}
	}

	public static class Evaluate_reply extends BaseData {
		@Expose
		@SerializedName("id")
		public String id;
		@Expose
		@SerializedName("product_evaluate_id")
		public String product_evaluate_id;
		@Expose
		@SerializedName("customer_id")
		public String customer_id;
		@Expose
		@SerializedName("admin_id")
		public String admin_id;
		@Expose
		@SerializedName("content")
		public String content;
		@Expose
		@SerializedName("created")
		public String created;
		@Expose
		@SerializedName("modified")
		public String modified;
		@Expose
		@SerializedName("customer_image")
		public String customer_image;
		@Expose
		@SerializedName("customer_name")
		public String customer_name;

		public static String getImage(BaseCell cell) {
			return getImageUrl(cell, "customer_image");
		}

		public static String getName(BaseCell cell) {
			return getString(cell, "customer_name");
		}

		public static String getDate(BaseCell cell) {
			return getString(cell, "created");
		}

		public static String getReply(BaseCell cell) {
			return getString(cell, "content");
		}

		/**
		 * Sets the same string as SocialDetailReply.TYPE. Unlike Evaluate.convert it returns
		 * nothing, because convertReply hands back the list itself.
		 */
		public void convert() {
			type = "SocialDetailReply";
		}
	}
}
