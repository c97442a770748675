;; Loads pip-license-checker.http through its class and GETs each URL on the command line.
(Class/forName "zenvera.http")
(require '[pip-license-checker.http :refer [make-delay request-get]])

(let [rate-limiter (make-delay)]
  (doseq [url *command-line-args*]
    (let [{:keys [status body]} (request-get url {:delay-ms 500} rate-limiter)]
      (println url status)
      (println body))))
