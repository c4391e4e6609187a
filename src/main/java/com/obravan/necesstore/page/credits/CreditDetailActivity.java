package com.obravan.necesstore.page.credits;

import com.obravan.necesstore.page.credits.detail.PointDetailActivity;

/**
 * 积分明细的旧路由 (/page/credits/CreditDetailActivity), 与 PointDetailActivity 相同
 */
public class CreditDetailActivity extends PointDetailActivity {
}
