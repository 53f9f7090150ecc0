// Stand-in for the app's other name of play-services-wallet's PaymentsClient (wallet.GooglePayClient).
package wallet

typealias GooglePayClient = com.google.android.gms.wallet.PaymentsClient
